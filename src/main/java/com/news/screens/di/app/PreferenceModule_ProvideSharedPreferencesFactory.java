/*
 * Supplies SharedPreferences for injection. Each get() fetches the Application from appProvider
 * and passes it, with the held PreferenceModule, to the static provideSharedPreferences. That
 * method calls the module and turns a null result into an error.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Application> appProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(
      PreferenceModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so every get() asks appProvider again and calls the module method
    // again. Whether callers share one SharedPreferences instance depends on what the module
    // returns.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(
      PreferenceModule module, Provider<Application> appProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  /** Proxies {@link PreferenceModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences provideSharedPreferences(
      PreferenceModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing preference store therefore fails while the dependency is being provided, not later
    // when it is used.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSharedPreferences(app));
  }
}
