/*
 * Asks FileModule for the WorkManager, passing it the Application taken from a provider. The
 * static providesWorkManager holds the call, so it can be reached without a factory instance.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the process-wide WorkManager from FileModule.
 */
public final class FileModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final FileModule module;
  private final Provider<Application> applicationProvider;

  public FileModule_ProvidesWorkManagerFactory(FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // Reads the Application again on every call.
    return providesWorkManager(module, applicationProvider.get());
  }

  public static FileModule_ProvidesWorkManagerFactory create(FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(FileModule instance, Application application) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(application));
  }
}
