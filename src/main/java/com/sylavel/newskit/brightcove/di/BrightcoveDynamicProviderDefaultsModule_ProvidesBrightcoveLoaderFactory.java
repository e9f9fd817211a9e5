/*
 * Builds a BrightcoveLoader by calling the defaults module's providesBrightcoveLoader with a
 * BrightcoveConfig. get() fetches the config from its provider on each call and forwards it to the
 * static method, which callers holding a config can use directly. create only wraps the
 * constructor.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.BrightcoveConfig;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove default binding from BrightcoveDynamicProviderDefaultsModule.
 */
public final class BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory implements Factory<BrightcoveLoader> {
  private final BrightcoveDynamicProviderDefaultsModule module;
  private final Provider<BrightcoveConfig> configProvider;

  public BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory(BrightcoveDynamicProviderDefaultsModule module, Provider<BrightcoveConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BrightcoveLoader get() {
    // Nothing is cached here, so each get() runs the module method again.
    return providesBrightcoveLoader(module, configProvider.get());
  }

  public static BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory create(BrightcoveDynamicProviderDefaultsModule module, Provider<BrightcoveConfig> configProvider) {
    return new BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory(module, configProvider);
  }

  public static BrightcoveLoader providesBrightcoveLoader(BrightcoveDynamicProviderDefaultsModule instance, BrightcoveConfig config) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveLoader(config));
  }
}
