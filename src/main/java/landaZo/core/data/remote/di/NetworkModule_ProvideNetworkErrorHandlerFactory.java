/*
 * Provides a NetworkErrorHandler, the type the error handling interceptor factory takes as input.
 * It calls the module's provideNetworkErrorHandler and throws a NullPointerException on a null
 * result.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.remote.NetworkErrorHandler;

public final class NetworkModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkErrorHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorHandler get() {
    // The module is the only dependency, so each call goes straight to the static helper.
    return provideNetworkErrorHandler(module);
  }

  public static NetworkModule_ProvideNetworkErrorHandlerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkErrorHandlerFactory(module);
  }

  public static NetworkErrorHandler provideNetworkErrorHandler(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkErrorHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
