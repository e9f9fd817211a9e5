/*
 * Provides a BrightcoveHelperFactory by calling the no-argument providesBrightcoveHelperFactory of
 * a BrightcoveDynamicProviderModule. get() forwards to the static method on every call, and create
 * only wraps the constructor. The static method can also be called directly with a module
 * instance.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove binding from BrightcoveDynamicProviderModule.
 */
public final class BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory implements Factory<BrightcoveHelperFactory> {
  private final BrightcoveDynamicProviderModule module;

  public BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory(BrightcoveDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BrightcoveHelperFactory get() {
    return providesBrightcoveHelperFactory(module);
  }

  public static BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory create(BrightcoveDynamicProviderModule module) {
    return new BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory(module);
  }

  public static BrightcoveHelperFactory providesBrightcoveHelperFactory(BrightcoveDynamicProviderModule instance) {
    // A null from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveHelperFactory());
  }
}
