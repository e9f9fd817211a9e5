/*
 * Derives the file cache directory from a cache directory File obtained from its provider, letting
 * DataModule.providesFileCacheDir return the directory to use and rejecting null.
 */
package com.news.screens.di.app;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesFileCacheDirFactory implements Factory<File> {
  private final DataModule module;
  /**
   * The input is itself a File, so the graph wiring, not this class, decides which directory
   * arrives here.
   */
  private final Provider<File> cacheDirProvider;

  public DataModule_ProvidesFileCacheDirFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    return providesFileCacheDir(module, cacheDirProvider.get());
  }

  public static DataModule_ProvidesFileCacheDirFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvidesFileCacheDirFactory(module, cacheDirProvider);
  }

  public static File providesFileCacheDir(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileCacheDir(cacheDir));
  }
}
