/*
 * Provides a BrightcoveModelTransform by calling the no-argument providesBrightcoveModelTransform
 * of a BrightcoveDynamicProviderModule. get() forwards to the static method on every call, and
 * create only wraps the constructor. The static method can also be called directly with a module
 * instance.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove binding from BrightcoveDynamicProviderModule.
 */
public final class BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory implements Factory<BrightcoveModelTransform> {
  private final BrightcoveDynamicProviderModule module;

  public BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory(BrightcoveDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BrightcoveModelTransform get() {
    return providesBrightcoveModelTransform(module);
  }

  public static BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory create(BrightcoveDynamicProviderModule module) {
    return new BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory(module);
  }

  public static BrightcoveModelTransform providesBrightcoveModelTransform(BrightcoveDynamicProviderModule instance) {
    // A null from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveModelTransform());
  }
}
