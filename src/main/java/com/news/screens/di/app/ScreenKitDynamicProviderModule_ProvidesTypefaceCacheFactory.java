/*
 * Supplies the module's TypefaceCache to Dagger. get() passes the stored module to the static
 * providesTypefaceCache, which calls the module and checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory implements Factory<TypefaceCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TypefaceCache get() {
    return providesTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(module);
  }

  /**
   * A null from the module's providesTypefaceCache makes checkNotNullFromProvides throw
   * NullPointerException, so callers of get() never receive null.
   */
  public static TypefaceCache providesTypefaceCache(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTypefaceCache());
  }
}
