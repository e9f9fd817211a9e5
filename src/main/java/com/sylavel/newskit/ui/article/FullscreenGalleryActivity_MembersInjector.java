/*
 * Sets the text scale, image loader and URI transformer fields that FullscreenGalleryActivity
 * declares; its onCreate requests them through the application component before calling
 * super.onCreate. injectMembers takes one value from each provider and writes it through the
 * static setters. The fields are package-private, so this class must share their package.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for FullscreenGalleryActivity: assigns its @Inject fields.
 */
public final class FullscreenGalleryActivity_MembersInjector implements MembersInjector<FullscreenGalleryActivity> {
  private final Provider<TextScale> textScaleProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public FullscreenGalleryActivity_MembersInjector(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static MembersInjector<FullscreenGalleryActivity> create(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new FullscreenGalleryActivity_MembersInjector(textScaleProvider, imageLoaderProvider, imageUriTransformerProvider);
  }

  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    // Only the subclass's own fields are touched here. FullscreenImageGalleryActivity's Injected
    // holder has a separate injector, which also sets an event bus.
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
  }

  /**
   * A setter can be called alone to set one field, for example with a test double.
   */
  public static void injectTextScale(FullscreenGalleryActivity instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FullscreenGalleryActivity instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
