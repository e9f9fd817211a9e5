package com.wellarex.nypost.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.NetworkReceiver;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into a non-private field of the activity.
 * Nothing is checked for null, and a later call overwrites the earlier value.
 */
public final class NYPArticleActivity_MembersInjector implements MembersInjector<NYPArticleActivity> {
  public static void injectEventBus(NYPArticleActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNetworkReceiver(NYPArticleActivity instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectConfig(NYPArticleActivity instance, NKAppConfig config) {
    instance.config = config;
  }

  public static void injectIntentHelper(NYPArticleActivity instance, NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  /**
   * Stores whatever listener it is given. The factory in this package builds a new one on every
   * get().
   */
  public static void injectStickyAdListener(NYPArticleActivity instance,
      NYPStickyAdListener stickyAdListener) {
    instance.stickyAdListener = stickyAdListener;
  }

  public static void injectRequestQueue(NYPArticleActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectTypefaceUtil(NYPArticleActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
