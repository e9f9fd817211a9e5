/*
 * Supplies the repository cache directory by giving the Application from its provider to
 * DataModule.provideRepositoryCacheDir.
 */
package com.news.screens.di.app;

import android.app.Application;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryCacheDirFactory implements Factory<File> {
  private final DataModule module;
  /**
   * Held as a Provider so the Application is looked up on each get() and not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRepositoryCacheDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideRepositoryCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideRepositoryCacheDirFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideRepositoryCacheDirFactory(module, applicationProvider);
  }

  public static File provideRepositoryCacheDir(DataModule instance, Application application) {
    // A null directory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryCacheDir(application));
  }
}
