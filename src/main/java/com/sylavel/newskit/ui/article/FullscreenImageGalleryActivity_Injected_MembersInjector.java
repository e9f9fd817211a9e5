/*
 * Fills the four fields of FullscreenImageGalleryActivity.Injected: text scale, image loader, URI
 * transformer and event bus. injectMembers pulls one value from each provider, in that order, and
 * hands each value to its static setter, which writes the field on the given holder directly.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for FullscreenImageGalleryActivity.Injected: assigns its @Inject fields.
 */
public final class FullscreenImageGalleryActivity_Injected_MembersInjector implements MembersInjector<FullscreenImageGalleryActivity.Injected> {
  /**
   * The providers are kept rather than their values, so each injected holder gets fresh lookups.
   */
  private final Provider<TextScale> textScaleProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;
  private final Provider<EventBus> eventBusProvider;

  public FullscreenImageGalleryActivity_Injected_MembersInjector(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<EventBus> eventBusProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FullscreenImageGalleryActivity.Injected> create(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<EventBus> eventBusProvider) {
    return new FullscreenImageGalleryActivity_Injected_MembersInjector(textScaleProvider, imageLoaderProvider, imageUriTransformerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FullscreenImageGalleryActivity.Injected instance) {
    // Every call reads all four providers, even when the holder already has values, so injecting
    // the same holder twice overwrites its fields.
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The setters do no null check; whatever value is passed is stored.
   */
  public static void injectTextScale(FullscreenImageGalleryActivity.Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(FullscreenImageGalleryActivity.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FullscreenImageGalleryActivity.Injected instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  /**
   * The event bus is the one field of this holder that FullscreenGalleryActivity's own injector
   * does not set.
   */
  public static void injectEventBus(FullscreenImageGalleryActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
