/*
 * Makes ConversationRemoteDataSourceImpl objects available to Dagger. It keeps a provider of
 * ConversationService and calls it only when get() is invoked, so the service is not needed at
 * factory creation.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.ConversationService;

public final class ConversationRemoteDataSourceImpl_Factory implements Factory<ConversationRemoteDataSourceImpl> {
  private final Provider<ConversationService> serviceProvider;

  public ConversationRemoteDataSourceImpl_Factory(Provider<ConversationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConversationRemoteDataSourceImpl get() {
    // A new impl wraps whatever service the provider returns at this moment. Nothing is memoised,
    // so callers needing one shared instance rely on outside scoping.
    return newInstance(serviceProvider.get());
  }

  public static ConversationRemoteDataSourceImpl_Factory create(
      Provider<ConversationService> serviceProvider) {
    return new ConversationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Plain construction path for callers holding the service.
   */
  public static ConversationRemoteDataSourceImpl newInstance(ConversationService service) {
    return new ConversationRemoteDataSourceImpl(service);
  }
}
