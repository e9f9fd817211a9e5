/*
 * Serves BitmapSaver instances to Dagger by routing each get() through the static
 * provideBitmapSaver helper to the module's own method.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapSaver get() {
    // get() and the static helper share one path, so code that calls provideBitmapSaver directly
    // gets the same null check as code that injects the value.
    return provideBitmapSaver(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(module);
  }

  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapSaver());
  }
}
