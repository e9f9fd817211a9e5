/*
 * Creates UserRemoteDataSourceImpl objects for Dagger. The only dependency is an
 * AuthorizationService, which the stored provider supplies on demand at each request.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public UserRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // Provider lookup happens first, then construction. The result is a brand-new impl per call,
    // with nothing retained in this factory between invocations.
    return newInstance(serviceProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new UserRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Direct path from an AuthorizationService to a user data source.
   */
  public static UserRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new UserRemoteDataSourceImpl(service);
  }
}
