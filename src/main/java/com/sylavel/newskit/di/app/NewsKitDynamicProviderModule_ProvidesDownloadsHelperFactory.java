/*
 * Provides DownloadsHelper for Dagger by forwarding to providesDownloadsHelper on the module
 * stored at construction. get() delegates to the static method, so both paths call the module each
 * time.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsHelper get() {
    return providesDownloadsHelper(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null return into NullPointerException.
   */
  public static DownloadsHelper providesDownloadsHelper(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper());
  }
}
