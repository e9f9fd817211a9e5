/*
 * Sets an EmptyBookmarksFrame's typefaceUtil field: injectMembers fetches one TypefaceUtil from
 * the provider on each call and hands it to the static injectTypefaceUtil, which only assigns the
 * field.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyBookmarksFrame_MembersInjector implements MembersInjector<EmptyBookmarksFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public EmptyBookmarksFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(EmptyBookmarksFrame instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(EmptyBookmarksFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
