/*
 * Supplies Dagger with the Router binding: get calls ScreenKitDependencies.createRouter on every
 * request and keeps nothing between calls.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createRouter}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {

  public ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory() {
  }

  @Override
  public Router get() {
    return providesRouter();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory();
  }

  /**
   * A null router from createRouter makes checkNotNullFromProvides throw a NullPointerException,
   * so injection fails at once.
   */
  public static Router providesRouter() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createRouter());
  }
}
