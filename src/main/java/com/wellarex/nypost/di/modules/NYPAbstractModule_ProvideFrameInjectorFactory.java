/*
 * Dagger factory for NYPFrameInjector, which needs no inputs and is created by
 * NypProviderFactories.createFrameInjector.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.NYPFrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvideFrameInjectorFactory implements Factory<NYPFrameInjector> {
  @Override
  public NYPFrameInjector get() {
    return provideFrameInjector();
  }

  public static NYPAbstractModule_ProvideFrameInjectorFactory create() {
    // The factory has no state, so one shared instance serves every caller. The JVM creates it
    // when InstanceHolder is first used, but get() still calls the creator each time.
    return InstanceHolder.INSTANCE;
  }

  public static NYPFrameInjector provideFrameInjector() {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createFrameInjector());
  }

  private static final class InstanceHolder {
    private static final NYPAbstractModule_ProvideFrameInjectorFactory INSTANCE = new NYPAbstractModule_ProvideFrameInjectorFactory();
  }
}
