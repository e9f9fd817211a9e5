/*
 * Supplies NypUiModeHelper by fetching the Application from its provider on each get() and handing
 * it to NypProviderFactories.createNypUiModeHelper, so every call builds a fresh helper around the
 * application.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypUiModeHelperFactory implements Factory<NypUiModeHelper> {
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvidesNypUiModeHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NYPAbstractModule_ProvidesNypUiModeHelperFactory create(
      Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvidesNypUiModeHelperFactory(applicationProvider);
  }

  /**
   * Static, so callers that already hold an Application can build the helper without a factory; a
   * null result from the creator throws NullPointerException.
   */
  public static NypUiModeHelper provideNypUiModeHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createNypUiModeHelper(application));
  }

  @Override
  public NypUiModeHelper get() {
    return provideNypUiModeHelper(applicationProvider.get());
  }
}
