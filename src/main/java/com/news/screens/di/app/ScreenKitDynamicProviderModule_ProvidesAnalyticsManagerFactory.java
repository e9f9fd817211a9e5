/*
 * Delivers AnalyticsManager instances through a Dagger Factory, calling the module's
 * providesAnalyticsManager method on every get() and refusing a null value.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Holds the one module instance whose providesAnalyticsManager method backs this factory; it is
   * never reassigned.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return providesAnalyticsManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(module);
  }

  /**
   * Static entry point used by get(); it can also be called with any module instance, and it
   * applies the same null check.
   */
  public static AnalyticsManager providesAnalyticsManager(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager());
  }
}
