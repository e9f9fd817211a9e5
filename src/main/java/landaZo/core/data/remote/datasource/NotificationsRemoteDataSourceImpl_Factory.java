/*
 * Supplies NotificationsRemoteDataSourceImpl objects to Dagger. A NotificationsService is obtained
 * from the injected provider at request time and passed to the impl constructor, with no state
 * kept besides that provider.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.NotificationsService;

public final class NotificationsRemoteDataSourceImpl_Factory implements Factory<NotificationsRemoteDataSourceImpl> {
  private final Provider<NotificationsService> serviceProvider;

  public NotificationsRemoteDataSourceImpl_Factory(
      Provider<NotificationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsRemoteDataSourceImpl get() {
    // Resolves the service before construction. Each get() produces a distinct impl, because the
    // factory stores no previously built instance.
    return newInstance(serviceProvider.get());
  }

  public static NotificationsRemoteDataSourceImpl_Factory create(
      Provider<NotificationsService> serviceProvider) {
    return new NotificationsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the data source straight from a NotificationsService when no provider is involved.
   */
  public static NotificationsRemoteDataSourceImpl newInstance(NotificationsService service) {
    return new NotificationsRemoteDataSourceImpl(service);
  }
}
