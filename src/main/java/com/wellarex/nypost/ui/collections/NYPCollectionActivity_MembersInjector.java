package com.wellarex.nypost.ui.collections;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.updater.UpdateManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

/**
 * Assigns each field directly, so every injected field in NYPCollectionActivity must stay
 * non-private and non-final. Nothing is set until these methods run, so the fields are null before
 * injection.
 */
public final class NYPCollectionActivity_MembersInjector implements MembersInjector<NYPCollectionActivity> {
  /**
   * Each method sets one field and touches no other state, so the order of the calls does not
   * matter.
   */
  public static void injectUpdateManager(NYPCollectionActivity instance,
      UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectAppConfig(NYPCollectionActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(NYPCollectionActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(NYPCollectionActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRequestQueue(NYPCollectionActivity instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectTypefaceUtil(NYPCollectionActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectNetworkReceiver(NYPCollectionActivity instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectIntentHelper(NYPCollectionActivity instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
