/*
 * Gives Dagger a FrameInjector from ScreenKitDependencies.createFrameInjector, which needs no
 * inputs. The factory has no fields, so create() shares the one instance from InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  @Override
  public FrameInjector get() {
    return provideFrameInjector();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrameInjector provideFrameInjector() {
    // checkNotNullFromProvides rejects a null FrameInjector with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createFrameInjector());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory();
  }
}
