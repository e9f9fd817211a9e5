/*
 * Exposes RuntimeFrameStateManager instances through a Dagger Factory whose get() forwards to the
 * module's providesRuntimeFrameStateManager method and checks the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RuntimeFrameStateManager get() {
    // No manager is kept between calls, so if callers must share one frame-state instance, that
    // has to come from the module, not from this factory.
    return providesRuntimeFrameStateManager(module);
  }

  /**
   * Equivalent to the constructor and does not check the module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(module);
  }

  public static RuntimeFrameStateManager providesRuntimeFrameStateManager(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRuntimeFrameStateManager());
  }
}
