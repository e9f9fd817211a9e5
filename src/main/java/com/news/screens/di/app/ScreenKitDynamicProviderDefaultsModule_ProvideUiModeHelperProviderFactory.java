/*
 * Dagger factory that builds a UiModeHelper from the Application via
 * ScreenKitDependencies.createUiModeHelper.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createUiModeHelper}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiModeHelper get() {
    // Fetches the Application on each call and runs the creator again; no helper is stored here.
    return provideUiModeHelperProvider(applicationProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(applicationProvider);
  }

  /**
   * Despite the Provider suffix in its name, this returns the UiModeHelper itself, and it throws a
   * NullPointerException if the creator yields null.
   */
  public static UiModeHelper provideUiModeHelperProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createUiModeHelper(application));
  }
}
