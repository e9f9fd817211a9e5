package com.wellarex.nypost.ui;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public final class ChannelFinderWebView_MembersInjector implements MembersInjector<ChannelFinderWebView> {
  /**
   * Assigned directly, so typefaceUtil must stay non-private and non-final.
   */
  public static void injectTypefaceUtil(ChannelFinderWebView instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
