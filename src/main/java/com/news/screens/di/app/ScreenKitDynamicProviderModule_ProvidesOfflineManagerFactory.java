/*
 * Delivers OfflineManager instances to Dagger by routing each get() through the static
 * providesOfflineManager helper to the module, with a null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory implements Factory<OfflineManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    // The factory keeps no instance, so repeated calls return whatever the module produces each
    // time, whether that is one shared manager or a new one.
    return providesOfflineManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(module);
  }

  public static OfflineManager providesOfflineManager(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException when providesOfflineManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineManager());
  }
}
