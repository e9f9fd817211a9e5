/*
 * Supplies a DownloadsScheduler to Dagger. Each get() asks the stored NewsKitDynamicProviderModule
 * for one through provideDownloadsScheduler() and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  /**
   * The module is the factory's only state and is fixed at construction.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsScheduler get() {
    return provideDownloadsScheduler(module);
  }

  public static NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(module);
  }

  public static DownloadsScheduler provideDownloadsScheduler(NewsKitDynamicProviderModule instance) {
    // Renaming the module's provideDownloadsScheduler() breaks this call.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsScheduler());
  }
}
