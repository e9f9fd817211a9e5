/*
 * Provides a BrightcoveIntentHelper by calling the no-argument providesBrightcoveIntentHelper of a
 * BrightcoveDynamicProviderModule. get() forwards to the static method on every call, and create
 * only wraps the constructor. The static method can also be called directly with a module
 * instance.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove binding from BrightcoveDynamicProviderModule.
 */
public final class BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory implements Factory<BrightcoveIntentHelper> {
  private final BrightcoveDynamicProviderModule module;

  public BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory(BrightcoveDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BrightcoveIntentHelper get() {
    return providesBrightcoveIntentHelper(module);
  }

  public static BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory create(BrightcoveDynamicProviderModule module) {
    return new BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory(module);
  }

  public static BrightcoveIntentHelper providesBrightcoveIntentHelper(BrightcoveDynamicProviderModule instance) {
    // A null from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveIntentHelper());
  }
}
