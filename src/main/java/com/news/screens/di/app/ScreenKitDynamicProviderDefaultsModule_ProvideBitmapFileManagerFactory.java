/*
 * Supplies the default BitmapFileManager through ScreenKitDependencies.createBitmapFileManager.
 * The factory needs no inputs, so create() returns one shared instance held by InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory create() {
    // Every create() call returns the same factory object because it has no per-instance state.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link ScreenKitDependencies#createBitmapFileManager()}. */
  public static BitmapFileManager provideBitmapFileManager() {
    // A new createBitmapFileManager call happens on every get(), and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ScreenKitDependencies.createBitmapFileManager());
  }

  /**
   * The nested holder class is loaded only when create() first touches INSTANCE. The JVM's class
   * initialization makes that single instance creation lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory();
  }
}
