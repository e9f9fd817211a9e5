/*
 * Dagger factory with no inputs that supplies a TypefaceCache from
 * ScreenKitDependencies.createTypefaceCache.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createTypefaceCache}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {

  public ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory() {
  }

  @Override
  public TypefaceCache get() {
    // Each call asks the creator again, so whether callers share one cache depends on what the
    // creator returns, not on this class.
    return provideTypefaceCache();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory();
  }

  public static TypefaceCache provideTypefaceCache() {
    // A null cache fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTypefaceCache());
  }
}
