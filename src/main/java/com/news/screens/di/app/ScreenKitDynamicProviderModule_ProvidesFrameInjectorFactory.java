/*
 * Serves FrameInjector instances to Dagger by calling the module's providesFrameInjector method on
 * each get() and refusing a null result.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory implements Factory<FrameInjector> {
  /**
   * The single piece of state, assigned in the constructor and read by every get() call.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    return providesFrameInjector(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(module);
  }

  public static FrameInjector providesFrameInjector(ScreenKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // FrameInjector is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFrameInjector());
  }
}
