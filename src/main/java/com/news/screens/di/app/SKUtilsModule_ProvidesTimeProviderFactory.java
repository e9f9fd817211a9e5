/*
 * Supplies a TimeProvider by calling the held SKUtilsModule on each get() through the static
 * providesTimeProvider, which refuses null.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // No caching happens between calls. Each get() calls SKUtilsModule.providesTimeProvider()
    // again, so the module decides whether one instance is shared.
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  /** Proxies {@link SKUtilsModule#providesTimeProvider()}. */
  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    // Turns a null TimeProvider from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTimeProvider());
  }
}
