/*
 * Supplies the HTTP cache directory File by taking the Application from its provider and passing
 * it to DataModule.provideHttpCacheDir, failing if that returns null.
 */
package com.news.screens.di.app;

import android.app.Application;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheDirFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    // Nothing is kept between calls, so each get() asks the provider for the Application again and
    // calls the module method anew.
    return provideHttpCacheDir(module, appProvider.get());
  }

  public static DataModule_ProvideHttpCacheDirFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheDirFactory(module, appProvider);
  }

  public static File provideHttpCacheDir(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheDir(app));
  }
}
