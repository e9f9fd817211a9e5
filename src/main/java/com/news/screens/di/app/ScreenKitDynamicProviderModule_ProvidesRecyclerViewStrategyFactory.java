/*
 * Makes the module's RecyclerViewStrategy available as a Dagger Factory; every get() calls
 * providesRecyclerViewStrategy and checks that the result is not null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * As a Provider it can be passed to other factories that need a RecyclerViewStrategy only when
 * they build their own objects.
 */
public final class ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy get() {
    // No strategy is stored here; repeated calls get whatever the module returns each time.
    return providesRecyclerViewStrategy(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(module);
  }

  public static RecyclerViewStrategy providesRecyclerViewStrategy(ScreenKitDynamicProviderModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecyclerViewStrategy());
  }
}
