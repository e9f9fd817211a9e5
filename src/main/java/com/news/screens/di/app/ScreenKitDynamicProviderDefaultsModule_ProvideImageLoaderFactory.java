/*
 * Supplies an ImageLoader to Dagger. get() takes an ImageUriTransformer from its single provider
 * and passes it to provideImageLoader, which calls ScreenKitDependencies.createImageLoader and
 * throws NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    // Only stores the provider. The transformer is not fetched until get() is called, so building
    // the factory resolves nothing.
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(imageUriTransformerProvider);
  }

  public static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createImageLoader(imageUriTransformer));
  }

  @Override
  public ImageLoader get() {
    // Resolves the transformer on every call, because this class keeps no ImageLoader between
    // calls.
    return provideImageLoader(imageUriTransformerProvider.get());
  }
}
