/*
 * Dagger members injector for WebViewActivity that sets its typefaceUtil and eventBus fields from
 * two providers.
 */
package com.wellarex.nypost.ui;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  public WebViewActivity_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider, Provider<EventBus> eventBusProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The typeface helper is set first, then the event bus, each fetched from its provider on
    // every injection.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Both static setters assign package-visible fields directly, so those fields cannot become
   * private without breaking this class.
   */
  public static void injectTypefaceUtil(WebViewActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
