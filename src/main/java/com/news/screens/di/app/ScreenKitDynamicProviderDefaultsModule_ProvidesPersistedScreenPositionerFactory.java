/*
 * Supplies Dagger with the PersistedScreenPositioner binding by delegating to
 * ScreenKitDependencies.createPersistedScreenPositioner. The factory holds no state, so get,
 * create and the static method all lead to the same call, and that call is made again on each get.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createPersistedScreenPositioner}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {

  public ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory() {
  }

  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory();
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the dependency method
   * returns null, so injection fails at this point rather than later at first use.
   */
  public static PersistedScreenPositioner providesPersistedScreenPositioner() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createPersistedScreenPositioner());
  }
}
