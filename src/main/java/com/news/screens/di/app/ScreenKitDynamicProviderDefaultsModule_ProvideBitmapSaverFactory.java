/*
 * Supplies the default BitmapSaver. Each get() fetches a BitmapFileManager from
 * bitmapFileManagerProvider and passes it to ScreenKitDependencies.createBitmapSaver, refusing
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final Provider<BitmapFileManager> bitmapFileManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(Provider<BitmapFileManager> bitmapFileManagerProvider) {
    this.bitmapFileManagerProvider = bitmapFileManagerProvider;
  }

  @Override
  public BitmapSaver get() {
    // The BitmapFileManager is fetched again on each get(). Two savers share a file manager only
    // if that Provider returns the same instance.
    return provideBitmapSaver(bitmapFileManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(Provider<BitmapFileManager> bitmapFileManagerProvider) {
    // This factory holds a Provider, so it is built anew on every create() call rather than shared
    // like the BitmapFileManager factory.
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(bitmapFileManagerProvider);
  }

  /** Proxies {@link ScreenKitDependencies#createBitmapSaver(BitmapFileManager)}. */
  public static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
    // A null saver from createBitmapSaver throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        ScreenKitDependencies.createBitmapSaver(bitmapFileManager));
  }
}
