/*
 * Dagger factory for NYPImageLoader, created from the screens ImageUriTransformer through
 * NypProviderFactories.createImageLoader.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.transformer.ImageUriTransformer;
import com.wellarex.nypost.ui.tools.NYPImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideNYPImageLoaderFactory implements Factory<NYPImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public NYPAbstractModule_ProvideNYPImageLoaderFactory(Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public NYPImageLoader get() {
    // The transformer is taken from its provider on each call and passed to the static method, so
    // the loader works with whatever transformer binding the graph supplies.
    return provideNYPImageLoader(imageUriTransformerProvider.get());
  }

  public static NYPAbstractModule_ProvideNYPImageLoaderFactory create(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new NYPAbstractModule_ProvideNYPImageLoaderFactory(imageUriTransformerProvider);
  }

  public static NYPImageLoader provideNYPImageLoader(ImageUriTransformer imageUriTransformer) {
    // Fails with a NullPointerException right here if the creator returns null.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createImageLoader(imageUriTransformer));
  }
}
