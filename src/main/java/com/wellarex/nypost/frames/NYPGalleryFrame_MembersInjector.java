/*
 * Fills NYPGalleryFrame.typefaceUtil: injectMembers gets a TypefaceUtil from the provider and
 * passes it to the static injectTypefaceUtil, which assigns the package-private field directly.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NYPGalleryFrame_MembersInjector implements MembersInjector<NYPGalleryFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public NYPGalleryFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(NYPGalleryFrame instance) {
    // The provider is asked again on each injection, so whether frames share one instance depends
    // on how TypefaceUtil is bound.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(
      NYPGalleryFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
