/*
 * Provides a BrightcoveLoader by calling the no-argument providesBrightcoveLoader of a
 * BrightcoveDynamicProviderModule. get() forwards to the static method on every call, and create
 * only wraps the constructor. The static method can also be called directly with a module
 * instance.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove binding from BrightcoveDynamicProviderModule.
 */
public final class BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory implements Factory<BrightcoveLoader> {
  private final BrightcoveDynamicProviderModule module;

  public BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory(BrightcoveDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BrightcoveLoader get() {
    return providesBrightcoveLoader(module);
  }

  public static BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory create(BrightcoveDynamicProviderModule module) {
    return new BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory(module);
  }

  public static BrightcoveLoader providesBrightcoveLoader(BrightcoveDynamicProviderModule instance) {
    // A null from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveLoader());
  }
}
