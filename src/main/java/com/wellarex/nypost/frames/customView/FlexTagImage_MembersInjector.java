/*
 * Sets the image URI transformer and image loader fields of a FlexTagImage from two Dagger
 * providers. The constructor keeps the providers. injectMembers takes one value from each provider
 * and hands it to the matching static setter. The setters can also be called on their own with
 * values already in hand.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlexTagImage_MembersInjector implements MembersInjector<FlexTagImage> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FlexTagImage_MembersInjector(Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(FlexTagImage instance) {
    // get() is called on every injection, so whether instances are shared between views depends on
    // how each provider is bound.
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageUriTransformer(
      FlexTagImage flexTagImage, ImageUriTransformer imageUriTransformer) {
    flexTagImage.imageUriTransformer = imageUriTransformer;
  }

  public static void injectImageLoader(FlexTagImage flexTagImage, ImageLoader imageLoader) {
    flexTagImage.imageLoader = imageLoader;
  }
}
