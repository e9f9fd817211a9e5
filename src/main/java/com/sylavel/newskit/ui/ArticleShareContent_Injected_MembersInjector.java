/*
 * Sets the four lateinit fields of ArticleShareContent.Injected, which ArticleShareContent fills
 * through its application's component. injectMembers takes one value from each provider, in the
 * order event bus, image loader, bitmap saver and version checker, and passes each value to its
 * static setter. The setters write the fields directly, which works because a lateinit property
 * exposes its backing field.
 */
package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ArticleShareContent.Injected: assigns its @Inject fields.
 */
public final class ArticleShareContent_Injected_MembersInjector implements MembersInjector<ArticleShareContent.Injected> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<BitmapSaver> bitmapSaverProvider;
  private final Provider<VersionChecker> versionCheckerProvider;

  public ArticleShareContent_Injected_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<ArticleShareContent.Injected> create(Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  @Override
  public void injectMembers(ArticleShareContent.Injected instance) {
    // The providers are asked again on every call, so each ArticleShareContent gets whatever
    // instance each binding hands out at that moment.
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * Each static setter writes one field and leaves the others unset. Reading a lateinit field
   * before it is set throws.
   */
  public static void injectEventBus(ArticleShareContent.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(ArticleShareContent.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBitmapSaver(ArticleShareContent.Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  public static void injectVersionChecker(ArticleShareContent.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}
