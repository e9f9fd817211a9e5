package com.wellarex.nypost.ui;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public final class NoInternetConnectionTV_MembersInjector implements MembersInjector<NoInternetConnectionTV> {
  /**
   * Assigned directly, so typefaceUtil must stay non-private and non-final.
   */
  public static void injectTypefaceUtil(NoInternetConnectionTV instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
