/*
 * Supplies AnalyticsRemoteDataSourceImpl objects for Dagger. The factory holds only a provider of
 * AnalyticsService and defers resolving it until an instance is actually requested.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AnalyticsService;

public final class AnalyticsRemoteDataSourceImpl_Factory implements Factory<AnalyticsRemoteDataSourceImpl> {
  private final Provider<AnalyticsService> serviceProvider;

  public AnalyticsRemoteDataSourceImpl_Factory(Provider<AnalyticsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsRemoteDataSourceImpl get() {
    // Asks the provider for the service first, then builds a new impl around it, so every get()
    // call returns a fresh object and no instance is retained here.
    return newInstance(serviceProvider.get());
  }

  public static AnalyticsRemoteDataSourceImpl_Factory create(
      Provider<AnalyticsService> serviceProvider) {
    return new AnalyticsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Same construction without a provider, for callers holding a service.
   */
  public static AnalyticsRemoteDataSourceImpl newInstance(AnalyticsService service) {
    return new AnalyticsRemoteDataSourceImpl(service);
  }
}
