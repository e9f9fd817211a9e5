/*
 * Constructs ConfigRemoteDataSourceImpl objects for Dagger. Their only dependency here is an
 * AuthorizationService, fetched from the stored provider when an instance is requested.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class ConfigRemoteDataSourceImpl_Factory implements Factory<ConfigRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public ConfigRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfigRemoteDataSourceImpl get() {
    // The service comes from the provider on each call and is handed to a newly constructed impl,
    // so repeated calls never return the same object from this class.
    return newInstance(serviceProvider.get());
  }

  public static ConfigRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new ConfigRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the config source directly from an AuthorizationService already in hand.
   */
  public static ConfigRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new ConfigRemoteDataSourceImpl(service);
  }
}
