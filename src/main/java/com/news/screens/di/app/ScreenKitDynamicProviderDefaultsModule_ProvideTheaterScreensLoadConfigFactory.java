/*
 * Dagger factory with no inputs and no state that supplies the theater screens load config from
 * ScreenKitDependencies.createTheaterScreensLoadConfig.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createTheaterScreensLoadConfig}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory() {
  }

  @Override
  public TheaterScreensLoadConfig get() {
    // The creator runs on every get(), and this class keeps no config between calls.
    return provideTheaterScreensLoadConfig();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory();
  }

  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
    // Throws a NullPointerException if the creator returns null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTheaterScreensLoadConfig());
  }
}
