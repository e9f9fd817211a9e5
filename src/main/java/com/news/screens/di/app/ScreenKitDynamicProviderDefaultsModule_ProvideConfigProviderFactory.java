/*
 * Gives Dagger a ConfigProvider built by ScreenKitDependencies.createConfigProvider, which takes
 * no inputs, and rejects a null result with NullPointerException. The factory has no state, so
 * create() hands out one shared instance.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  @Override
  public ConfigProvider get() {
    return provideConfigProvider();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigProvider provideConfigProvider() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createConfigProvider());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized. The JVM initializes a class only once, so
     * every create() call returns this same object.
     */
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory();
  }
}
