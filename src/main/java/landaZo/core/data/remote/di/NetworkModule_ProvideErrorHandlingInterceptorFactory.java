/*
 * Builds the ErrorHandlingInterceptor from a NetworkErrorHandler supplied by a provider. get
 * resolves the handler and passes it to the static provideErrorHandlingInterceptor, which calls
 * the module method and turns a null result into a NullPointerException. The static helper can
 * also be called directly with a handler that is already built, which skips the provider.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.remote.NetworkErrorHandler;

public final class NetworkModule_ProvideErrorHandlingInterceptorFactory implements Factory<ErrorHandlingInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public NetworkModule_ProvideErrorHandlingInterceptorFactory(NetworkModule module,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.module = module;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    // The handler is resolved on every call to get, before the module method runs.
    return provideErrorHandlingInterceptor(module, networkErrorHandlerProvider.get());
  }

  public static NetworkModule_ProvideErrorHandlingInterceptorFactory create(NetworkModule module,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new NetworkModule_ProvideErrorHandlingInterceptorFactory(module, networkErrorHandlerProvider);
  }

  public static ErrorHandlingInterceptor provideErrorHandlingInterceptor(NetworkModule instance,
      NetworkErrorHandler networkErrorHandler) {
    return Preconditions.checkNotNull(instance.provideErrorHandlingInterceptor(networkErrorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
