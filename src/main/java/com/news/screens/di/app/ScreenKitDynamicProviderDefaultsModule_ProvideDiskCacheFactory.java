/*
 * Supplies a DiskCache to Dagger. get() fetches a base directory File and an SKAppConfig from its
 * two providers and passes them, in that order, to provideDiskCache, which delegates to
 * ScreenKitDependencies.createDiskCache. Nothing is cached here, so each get() builds through
 * ScreenKitDependencies again.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final Provider<File> baseDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(
      Provider<File> baseDirProvider, Provider<SKAppConfig> appConfigProvider) {
    this.baseDirProvider = baseDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(
      Provider<File> baseDirProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(baseDirProvider, appConfigProvider);
  }

  public static DiskCache provideDiskCache(File baseDir, SKAppConfig appConfig) {
    // If createDiskCache returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createDiskCache(baseDir, appConfig));
  }

  @Override
  public DiskCache get() {
    return provideDiskCache(baseDirProvider.get(), appConfigProvider.get());
  }
}
