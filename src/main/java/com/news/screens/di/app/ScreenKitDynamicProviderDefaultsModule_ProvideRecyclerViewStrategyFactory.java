/*
 * Gives Dagger a RecyclerViewStrategy from ScreenKitDependencies.createRecyclerViewStrategy, which
 * takes no inputs. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  @Override
  public RecyclerViewStrategy get() {
    return provideRecyclerViewStrategy();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewStrategy provideRecyclerViewStrategy() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createRecyclerViewStrategy());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily through the holder class on the first create() call, then returned to every
     * later caller.
     */
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory();
  }
}
