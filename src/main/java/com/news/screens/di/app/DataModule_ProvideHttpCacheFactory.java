/*
 * Builds the OkHttp Cache by taking a directory File from its provider and handing it to
 * DataModule.provideHttpCache; a null result is rejected.
 */
package com.news.screens.di.app;

import java.io.File;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;
  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // The directory is fetched when get() runs, not at construction, so the provider is only
    // resolved once a Cache is actually requested.
    return provideHttpCache(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideHttpCache(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(cacheDir));
  }
}
