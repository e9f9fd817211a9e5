/*
 * Wraps provideWorkConstraintsProviderFactory on NewsKitDynamicProviderModule as a Dagger Factory
 * whose get() returns a WorkConstraintsProvider. create or the constructor binds the module, and
 * each get() runs the static method against it without caching.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory implements Factory<WorkConstraintsProvider> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProviderFactory(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(module);
  }

  /**
   * Returns the WorkConstraintsProvider the module builds. A null result makes
   * checkNotNullFromProvides throw NullPointerException, so callers never see null.
   */
  public static WorkConstraintsProvider provideWorkConstraintsProviderFactory(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProviderFactory());
  }
}
