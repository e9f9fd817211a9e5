/*
 * Produces ProfileRemoteDataSourceImpl objects for Dagger. The ProfileService dependency is pulled
 * from the stored provider each time an instance is needed, rather than when the factory is
 * created.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.ProfileService;

public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private final Provider<ProfileService> serviceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    // Every call fetches the service anew and wraps it in a new impl, so identity is not preserved
    // across calls unless something outside caches the result.
    return newInstance(serviceProvider.get());
  }

  public static ProfileRemoteDataSourceImpl_Factory create(
      Provider<ProfileService> serviceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Skips the provider when a service object is already available.
   */
  public static ProfileRemoteDataSourceImpl newInstance(ProfileService service) {
    return new ProfileRemoteDataSourceImpl(service);
  }
}
