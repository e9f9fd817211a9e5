/*
 * Supplies an article activity with its seven collaborators. The constructor keeps one provider
 * per dependency, and injectMembers pulls a value from each provider and hands it to a matching
 * static setter that writes straight into the activity's field. The setters assign by direct field
 * access, so the target fields must stay visible to this package. Each setter can also be called
 * on its own with a ready value when no provider is involved.
 */
package com.wellarex.nypost.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.NetworkReceiver;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPArticleActivity_MembersInjector implements MembersInjector<NYPArticleActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<NYPIntentHelper> intentHelperProvider;

  private final Provider<NYPStickyAdListener> stickyAdListenerProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public NYPArticleActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<NKAppConfig> configProvider, Provider<NYPIntentHelper> intentHelperProvider, Provider<NYPStickyAdListener> stickyAdListenerProvider, Provider<RequestQueue> requestQueueProvider, Provider<TypefaceUtil> typefaceUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.configProvider = configProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.stickyAdListenerProvider = stickyAdListenerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  /**
   * Dagger calls this with an activity that already exists, and each provider is asked once per
   * call in a fixed order, from the event bus to the typeface helper. No null checks are made, so
   * a provider that yields null leaves that field null. A provider that throws stops the remaining
   * fields from being set.
   */
  @Override
  public void injectMembers(NYPArticleActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectConfig(instance, configProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectStickyAdListener(instance, stickyAdListenerProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  /**
   * Each static setter below does one plain assignment and keeps no state, so a later call simply
   * overwrites the earlier value.
   */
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
