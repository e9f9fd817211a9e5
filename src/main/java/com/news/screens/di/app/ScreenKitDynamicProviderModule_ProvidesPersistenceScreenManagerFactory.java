/*
 * Hands PersistedScreenManager instances to Dagger. Each get() calls the module's
 * providesPersistenceScreenManager method, whose name differs from the returned type, and the
 * result is checked for null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory implements Factory<PersistedScreenManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenManager get() {
    // The factory keeps no state apart from the module, so each request reaches the module again.
    return providesPersistenceScreenManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(module);
  }

  public static PersistedScreenManager providesPersistenceScreenManager(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException rather than letting a null PersistedScreenManager be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPersistenceScreenManager());
  }
}
