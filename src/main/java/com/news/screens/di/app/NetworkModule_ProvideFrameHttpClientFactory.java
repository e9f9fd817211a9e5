/*
 * Dagger factory that produces the frame OkHttpClient through
 * NetworkModule.provideFrameHttpClient, combining an OkHttp response Cache with a set of network
 * interceptors, each taken from its own provider.
 */
package com.news.screens.di.app;

import java.util.Set;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFrameHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  /**
   * The whole interceptor set arrives from one get(), and this factory passes it through unchanged
   * whether it is empty or not.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideFrameHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is resolved before the interceptor set, then the module method runs again on every
    // call; nothing is kept here.
    return provideFrameHttpClient(module, cacheProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideFrameHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideFrameHttpClientFactory(module, cacheProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideFrameHttpClient(NetworkModule instance, Cache cache, Set<Interceptor> networkInterceptors) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameHttpClient(cache, networkInterceptors));
  }
}
