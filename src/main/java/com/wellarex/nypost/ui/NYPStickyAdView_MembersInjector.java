package com.wellarex.nypost.ui;

import com.sylavel.newskit.ads.AdManager;

import dagger.MembersInjector;

public final class NYPStickyAdView_MembersInjector implements MembersInjector<NYPStickyAdView> {
  /**
   * Assigned directly, so adManager must stay non-private and non-final.
   */
  public static void injectAdManager(NYPStickyAdView instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
