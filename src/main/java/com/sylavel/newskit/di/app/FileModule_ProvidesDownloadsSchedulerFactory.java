/*
 * Dagger factory for DownloadsScheduler. get() resolves the WorkManager, the work constraints
 * provider and the back-off provider, then passes them to FileModule.providesDownloadsScheduler
 * via the static helper, which rejects null. The constraint and back-off values come from the
 * providers wired in for them, not from this class.
 */
package com.sylavel.newskit.di.app;

import androidx.work.WorkManager;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final FileModule module;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> workConstraintsProvider;

  private final Provider<WorkBackOffProvider> workBackOffProvider;

  /**
   * The constructor only stores references, and no provider is invoked until get().
   */
  public FileModule_ProvidesDownloadsSchedulerFactory(FileModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.workConstraintsProvider = workConstraintsProvider;
    this.workBackOffProvider = workBackOffProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // Providers are resolved on each call in parameter order. No instance is stored, so each get()
    // asks the module again.
    return providesDownloadsScheduler(module, workManagerProvider.get(), workConstraintsProvider.get(), workBackOffProvider.get());
  }

  public static FileModule_ProvidesDownloadsSchedulerFactory create(FileModule module,
      Provider<WorkManager> workManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(module, workManagerProvider, workConstraintsProvider, workBackOffProvider);
  }

  public static DownloadsScheduler providesDownloadsScheduler(FileModule instance,
      WorkManager workManager, WorkConstraintsProvider workConstraintsProvider,
      WorkBackOffProvider workBackOffProvider) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsScheduler(workManager, workConstraintsProvider, workBackOffProvider));
  }
}
