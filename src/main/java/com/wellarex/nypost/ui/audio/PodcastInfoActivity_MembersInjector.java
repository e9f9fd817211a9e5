/*
 * Sets the typeface helper on a podcast info activity. injectMembers reads the single stored
 * provider once and hands the value to the static setter, which assigns the activity's field
 * directly and can also be called alone.
 */
package com.wellarex.nypost.ui.audio;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastInfoActivity_MembersInjector implements MembersInjector<PodcastInfoActivity> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public PodcastInfoActivity_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(PodcastInfoActivity instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(PodcastInfoActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
