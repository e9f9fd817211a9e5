/*
 * Produces the MemoryCache by pulling the app config and a TimeProvider from their providers and
 * passing both to DataModule.provideMemoryCache; the static method lets a caller that already
 * holds both inputs skip the factory object.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final DataModule module;
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<TimeProvider> timeProviderProvider;

  public DataModule_ProvideMemoryCacheFactory(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public MemoryCache get() {
    // The providers are read in parameter order, config first, then time provider; this class
    // keeps no result, so every call reaches the module method again.
    return provideMemoryCache(module, appConfigProvider.get(), timeProviderProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProviderProvider) {
    return new DataModule_ProvideMemoryCacheFactory(module, appConfigProvider, timeProviderProvider);
  }

  public static MemoryCache provideMemoryCache(DataModule instance, SKAppConfig appConfig, TimeProvider timeProvider) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(appConfig, timeProvider));
  }
}
