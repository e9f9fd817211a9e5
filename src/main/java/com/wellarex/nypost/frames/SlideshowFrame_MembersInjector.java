package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies SlideshowFrame with a TypefaceUtil: injectMembers gets one from the stored provider and
 * the static injectTypefaceUtil assigns it to the package-private typefaceUtil field.
 */
public final class SlideshowFrame_MembersInjector implements MembersInjector<SlideshowFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public SlideshowFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(SlideshowFrame instance) {
    // The provider is called on every injection, so sharing depends on how TypefaceUtil is bound.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(SlideshowFrame instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
