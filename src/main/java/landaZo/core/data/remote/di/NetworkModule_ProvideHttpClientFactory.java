/*
 * Assembles an OkHttpClient from three interceptors: logging, error handling and header. get
 * resolves each interceptor from its own provider and hands them to the static provideHttpClient.
 * That helper passes them to the module method and rejects a null client. The interceptors reach
 * the module method in the order logging, error handling, header, and how the module installs them
 * decides the order in which they see requests.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the logging provider is resolved first, then
    // error handling, then header. Each call queries all three providers again.
    return provideHttpClient(module, httpLoggingInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, httpLoggingInterceptorProvider, errorHandlingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ErrorHandlingInterceptor errorHandlingInterceptor, HeaderInterceptor headerInterceptor) {
    // If the module returns null, the failure shows here as a NullPointerException with this
    // message instead of turning up later in a caller.
    return Preconditions.checkNotNull(instance.provideHttpClient(httpLoggingInterceptor, errorHandlingInterceptor, headerInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
