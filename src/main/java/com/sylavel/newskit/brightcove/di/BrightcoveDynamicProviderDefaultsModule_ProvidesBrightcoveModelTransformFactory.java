/*
 * Builds a BrightcoveModelTransform by calling the defaults module's
 * providesBrightcoveModelTransform, which takes no arguments. get() forwards to the static method
 * on each call, and create only wraps the constructor.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove default binding from BrightcoveDynamicProviderDefaultsModule.
 */
public final class BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory implements Factory<BrightcoveModelTransform> {
  private final BrightcoveDynamicProviderDefaultsModule module;

  public BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory(BrightcoveDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public BrightcoveModelTransform get() {
    // Each call reaches the module again; any sharing of one instance is left to whatever scope
    // wraps this factory.
    return providesBrightcoveModelTransform(module);
  }

  public static BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory create(BrightcoveDynamicProviderDefaultsModule module) {
    return new BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory(module);
  }

  public static BrightcoveModelTransform providesBrightcoveModelTransform(BrightcoveDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveModelTransform());
  }
}
