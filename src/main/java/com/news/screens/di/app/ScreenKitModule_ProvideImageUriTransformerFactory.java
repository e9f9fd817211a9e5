/*
 * Supplies an ImageUriTransformer that needs no inputs; get and the static provide method both
 * call ScreenKitFactories.createImageUriTransformer.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitFactories#createImageUriTransformer}. */
public final class ScreenKitModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {

  public ScreenKitModule_ProvideImageUriTransformerFactory() {
  }

  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer();
  }

  public static ScreenKitModule_ProvideImageUriTransformerFactory create() {
    return new ScreenKitModule_ProvideImageUriTransformerFactory();
  }

  public static ImageUriTransformer provideImageUriTransformer() {
    // Nothing is cached here: each call invokes the factory method again, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createImageUriTransformer());
  }
}
