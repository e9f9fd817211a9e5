/*
 * Produces AdsRemoteDataSourceImpl objects for Dagger. The AdService needed for each one is
 * fetched from the stored provider only when get() runs.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AdsRemoteDataSourceImpl_Factory implements Factory<AdsRemoteDataSourceImpl> {
  private final Provider<AdService> serviceProvider;

  public AdsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdsRemoteDataSourceImpl get() {
    // Each call constructs a separate impl through newInstance, so if a single shared instance is
    // wanted, the caching has to wrap this factory.
    return newInstance(serviceProvider.get());
  }

  public static AdsRemoteDataSourceImpl_Factory create(Provider<AdService> serviceProvider) {
    return new AdsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Direct constructor path used when the AdService is already at hand.
   */
  public static AdsRemoteDataSourceImpl newInstance(AdService service) {
    return new AdsRemoteDataSourceImpl(service);
  }
}
