/*
 * Gives Dagger a Factory for ImageLoader that forwards each get() to the module's
 * providesImageLoader method and checks the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // Every request goes back to the module because no loader is stored in this factory.
    return providesImageLoader(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(module);
  }

  public static ImageLoader providesImageLoader(ScreenKitDynamicProviderModule instance) {
    // The static form lets callers skip the factory object but still applies the null check; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader());
  }
}
