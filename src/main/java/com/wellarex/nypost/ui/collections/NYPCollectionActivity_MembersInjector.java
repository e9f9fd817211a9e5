/*
 * Dagger members injector that fills the eight @Inject fields of NYPCollectionActivity. The
 * constructor only stores the providers. Each injectMembers call then reads every provider once
 * and assigns the values in the order listed. Each static inject method writes one package-visible
 * field directly, so component code can also set a value without a provider. Fields that are not
 * annotated, such as navigationViewHelper, are left alone.
 */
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

import javax.inject.Provider;

public final class NYPCollectionActivity_MembersInjector implements MembersInjector<NYPCollectionActivity> {
  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<NYPIntentHelper> intentHelperProvider;

  /**
   * No provider is called here; values are fetched only when injectMembers runs.
   */
  public NYPCollectionActivity_MembersInjector(Provider<UpdateManager> updateManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RequestQueue> requestQueueProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<NYPIntentHelper> intentHelperProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public void injectMembers(NYPCollectionActivity instance) {
    // Every call fetches fresh values from the providers; whether they are new instances depends
    // on each binding's scope.
    injectUpdateManager(instance, updateManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * Each static setter assigns its field as given, without null checks.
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
