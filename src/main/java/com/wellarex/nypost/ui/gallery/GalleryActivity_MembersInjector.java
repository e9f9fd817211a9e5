/*
 * Dagger members injector for GalleryActivity. It holds one provider per injected property.
 * injectMembers pulls a value from each provider and assigns it through a static setter for that
 * property. The setters write the activity's lateinit properties directly, which works because
 * @Inject on a Kotlin lateinit property exposes a field with the setter's public visibility.
 */
package com.wellarex.nypost.ui.gallery;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on the binding behind each provider.
   */
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public GalleryActivity_MembersInjector(Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The eight providers are called once each, in this order. If one throws, the properties after
    // it stay uninitialized.
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  /**
   * Static setters let generated code fill a single property without building an injector
   * instance.
   */
  public static void injectSchedulersProvider(GalleryActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBookmarkManager(GalleryActivity instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  /**
   * imageLoader and typefaceUtil are the injected properties GalleryActivity.onCreate goes on to
   * use, for the page items and the caption font.
   */
  public static void injectImageLoader(GalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(GalleryActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(GalleryActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGson(GalleryActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInterstitialTrigger(GalleryActivity instance,
      InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectTypefaceUtil(GalleryActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
