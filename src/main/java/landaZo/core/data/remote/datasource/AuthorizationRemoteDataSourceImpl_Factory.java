/*
 * Creates AuthorizationRemoteDataSourceImpl objects for Dagger. The single dependency, an
 * AuthorizationService, is looked up lazily through the injected provider on each request.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class AuthorizationRemoteDataSourceImpl_Factory implements Factory<AuthorizationRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public AuthorizationRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthorizationRemoteDataSourceImpl get() {
    // Looks up the service and then builds the impl, in that order. Each invocation yields a new
    // instance, because newInstance always calls the constructor and nothing is stored in a field.
    return newInstance(serviceProvider.get());
  }

  public static AuthorizationRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new AuthorizationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Bypasses the provider when the caller already owns a service.
   */
  public static AuthorizationRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new AuthorizationRemoteDataSourceImpl(service);
  }
}
