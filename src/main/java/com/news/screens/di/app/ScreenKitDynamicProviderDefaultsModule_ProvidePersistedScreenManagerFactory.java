/*
 * Gives Dagger a PersistedScreenManager from ScreenKitDependencies.createPersistedScreenManager,
 * which takes no inputs. create() shares the single stateless factory held in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  @Override
  public PersistedScreenManager get() {
    // Calls createPersistedScreenManager on every get(), because this factory does not keep the
    // result.
    return providePersistedScreenManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenManager providePersistedScreenManager() {
    // A null from ScreenKitDependencies is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createPersistedScreenManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory();
  }
}
