/*
 * Supplies the module's Router to Dagger by calling providesRouter on every get() and refusing a
 * null value.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRouterFactory implements Factory<Router> {
  /**
   * Set in the constructor and read on each get(); a null module fails only when a Router is first
   * requested.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRouterFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRouterFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRouterFactory(module);
  }

  public static Router providesRouter(ScreenKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if providesRouter returns null, so no
    // null Router is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter());
  }
}
