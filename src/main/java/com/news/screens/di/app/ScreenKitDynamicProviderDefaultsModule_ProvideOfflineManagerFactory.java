/*
 * Gives Dagger an OfflineManager from ScreenKitDependencies.createOfflineManager, which takes no
 * inputs. The factory has no fields, so create() returns one shared instance from InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  @Override
  public OfflineManager get() {
    // Delegates on every call, since no OfflineManager is kept in this class.
    return provideOfflineManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineManager provideOfflineManager() {
    // checkNotNullFromProvides throws NullPointerException if createOfflineManager returns null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createOfflineManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory();
  }
}
