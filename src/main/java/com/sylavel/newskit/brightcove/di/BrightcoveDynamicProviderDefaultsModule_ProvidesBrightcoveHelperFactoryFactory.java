/*
 * Builds a BrightcoveHelperFactory by calling the defaults module's
 * providesBrightcoveHelperFactory with a BrightcoveConfig and a BrightcoveLoader. get() pulls both
 * values from their providers on every call and forwards them to the static
 * providesBrightcoveHelperFactory, which callers with resolved values can use directly. create
 * only wraps the constructor.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.BrightcoveConfig;
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove default binding from BrightcoveDynamicProviderDefaultsModule.
 */
public final class BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory implements Factory<BrightcoveHelperFactory> {
  private final BrightcoveDynamicProviderDefaultsModule module;
  private final Provider<BrightcoveConfig> configProvider;
  private final Provider<BrightcoveLoader> brightcoveLoaderProvider;

  public BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory(BrightcoveDynamicProviderDefaultsModule module, Provider<BrightcoveConfig> configProvider, Provider<BrightcoveLoader> brightcoveLoaderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.brightcoveLoaderProvider = brightcoveLoaderProvider;
  }

  @Override
  public BrightcoveHelperFactory get() {
    // Java evaluates arguments left to right, so the config is fetched before the loader. If the
    // config provider throws, the loader provider is never asked.
    return providesBrightcoveHelperFactory(module, configProvider.get(), brightcoveLoaderProvider.get());
  }

  public static BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory create(BrightcoveDynamicProviderDefaultsModule module, Provider<BrightcoveConfig> configProvider, Provider<BrightcoveLoader> brightcoveLoaderProvider) {
    return new BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory(module, configProvider, brightcoveLoaderProvider);
  }

  public static BrightcoveHelperFactory providesBrightcoveHelperFactory(BrightcoveDynamicProviderDefaultsModule instance, BrightcoveConfig config, BrightcoveLoader brightcoveLoader) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveHelperFactory(config, brightcoveLoader));
  }
}
