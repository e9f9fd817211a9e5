/*
 * Builds AbTestGroupsRemoteDataSourceImpl objects for Dagger. Each request pulls an AdService from
 * the injected provider and passes it to the constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AbTestGroupsRemoteDataSourceImpl_Factory implements Factory<AbTestGroupsRemoteDataSourceImpl> {
  private final Provider<AdService> serviceProvider;

  public AbTestGroupsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AbTestGroupsRemoteDataSourceImpl get() {
    // The service is resolved again on every call and a new impl is built each time, so this
    // factory caches nothing and two calls give two distinct objects.
    return newInstance(serviceProvider.get());
  }

  public static AbTestGroupsRemoteDataSourceImpl_Factory create(
      Provider<AdService> serviceProvider) {
    return new AbTestGroupsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold an AdService skip the provider.
   */
  public static AbTestGroupsRemoteDataSourceImpl newInstance(AdService service) {
    return new AbTestGroupsRemoteDataSourceImpl(service);
  }
}
