/*
 * Makes the module's ConfigProvider available as a Dagger Factory; each get() asks the module for
 * a fresh result and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  /**
   * The only state held; this field is fixed once the constructor runs and is shared by every
   * get() call on this instance.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideConfigProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(module);
  }

  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderModule instance) {
    // Null from provideConfigProvider becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider());
  }
}
