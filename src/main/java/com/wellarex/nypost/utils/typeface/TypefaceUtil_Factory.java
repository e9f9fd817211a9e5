/*
 * A Dagger factory for TypefaceUtil. Each get() reads a TypefaceCache from the provider and builds
 * a new TypefaceUtil. create() builds the factory, and newInstance() builds a TypefaceUtil
 * directly from a cache.
 */
package com.wellarex.nypost.utils.typeface;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypefaceUtil_Factory implements Factory<TypefaceUtil> {
  private final Provider<TypefaceCache> typefaceCacheProvider;

  public TypefaceUtil_Factory(Provider<TypefaceCache> typefaceCacheProvider) {
    this.typefaceCacheProvider = typefaceCacheProvider;
  }

  @Override
  public TypefaceUtil get() {
    return newInstance(typefaceCacheProvider.get());
  }

  public static TypefaceUtil_Factory create(Provider<TypefaceCache> typefaceCacheProvider) {
    return new TypefaceUtil_Factory(typefaceCacheProvider);
  }

  public static TypefaceUtil newInstance(TypefaceCache typefaceCache) {
    return new TypefaceUtil(typefaceCache);
  }
}
