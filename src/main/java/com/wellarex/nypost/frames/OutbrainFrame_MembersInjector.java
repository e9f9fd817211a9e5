package com.wellarex.nypost.frames;

import com.news.screens.util.TypefaceCache;
import com.wellarex.nypost.ui.article.OutbrainLRUCache;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies OutbrainFrame with its cache, TypefaceUtil and TypefaceCache. The three providers are
 * stored at construction, and injectMembers gets one value from each in the order cache,
 * TypefaceUtil, TypefaceCache. Each value goes to a static setter that writes a package-private
 * field directly. Each call asks every provider again, so whether frames share these objects
 * depends on their bindings.
 */
public final class OutbrainFrame_MembersInjector implements MembersInjector<OutbrainFrame> {
  private final Provider<OutbrainLRUCache> lruCacheProvider;
  private final Provider<TypefaceUtil> typefaceUtilProvider;
  private final Provider<TypefaceCache> typefaceCacheProvider;

  public OutbrainFrame_MembersInjector(Provider<OutbrainLRUCache> lruCacheProvider,
      Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<TypefaceCache> typefaceCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
  }

  @Override
  public void injectMembers(OutbrainFrame instance) {
    injectLruCache(instance, lruCacheProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectTypefaceCache(instance, typefaceCacheProvider.get());
  }

  public static void injectLruCache(OutbrainFrame instance, OutbrainLRUCache lruCache) {
    // The parameter is named lruCache, but the value is stored in the field outbrainCache.
    instance.outbrainCache = lruCache;
  }

  public static void injectTypefaceUtil(OutbrainFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectTypefaceCache(OutbrainFrame instance, TypefaceCache typefaceCache) {
    instance.typefaceCache = typefaceCache;
  }
}
