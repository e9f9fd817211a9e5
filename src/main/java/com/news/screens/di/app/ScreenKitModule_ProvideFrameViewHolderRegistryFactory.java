/*
 * Supplies a FrameViewHolderRegistry to the dependency graph: get takes a FrameRegistry from the
 * stored provider and hands it to ScreenKitFactories.createFrameViewHolderRegistry through the
 * static provide method, which callers can also use directly with a registry they already hold.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitFactories#createFrameViewHolderRegistry}. */
public final class ScreenKitModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public ScreenKitModule_ProvideFrameViewHolderRegistryFactory(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    // The FrameRegistry is requested only when get runs, not when this factory is built.
    return provideFrameViewHolderRegistry(frameRegistryProvider.get());
  }

  public static ScreenKitModule_ProvideFrameViewHolderRegistryFactory create(Provider<FrameRegistry> frameRegistryProvider) {
    return new ScreenKitModule_ProvideFrameViewHolderRegistryFactory(frameRegistryProvider);
  }

  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
    // Throws a NullPointerException if the factory method returns null, so null never reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createFrameViewHolderRegistry(frameRegistry));
  }
}
