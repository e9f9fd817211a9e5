package com.wellarex.nypost.ui.audio;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public final class PodcastInfoActivity_MembersInjector implements MembersInjector<PodcastInfoActivity> {
  /**
   * Only the typeface util is assigned; any earlier value is replaced.
   */
  public static void injectTypefaceUtil(PodcastInfoActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
