/*
 * Builds the default OkHttpClient: get() resolves an OkHttp Cache, the app config and two sets of
 * interceptors and passes them to NetworkModule.provideDefaultClient. The Cache input has the type
 * made by the HTTP cache factory, which in turn draws on a directory File. As in the other
 * factories here, providers are only stored at construction and called in get().
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<SKAppConfig> appConfigProvider;
  /**
   * Two sets of the same type told apart only by position: the first is passed as interceptors and
   * the second as networkInterceptors, so their order in the calls below must stay as it is.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideDefaultClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order, cache first, so the cache directory chain runs
    // before the config and interceptor sets are requested.
    return provideDefaultClient(module, cacheProvider.get(), appConfigProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideDefaultClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideDefaultClientFactory(module, cacheProvider, appConfigProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideDefaultClient(NetworkModule instance, Cache cache, SKAppConfig appConfig, Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // Throws a NullPointerException if the module returns null, so no null client is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultClient(cache, appConfig, interceptors, networkInterceptors));
  }
}
