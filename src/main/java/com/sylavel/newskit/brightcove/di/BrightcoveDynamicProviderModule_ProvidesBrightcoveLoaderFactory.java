package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that supplies BrightcoveLoader by asking BrightcoveDynamicProviderModule on every get();
 * it keeps no instance itself.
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

  /** Proxies {@link BrightcoveDynamicProviderModule#providesBrightcoveLoader()}. */
  public static BrightcoveLoader providesBrightcoveLoader(BrightcoveDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveLoader());
  }
}
