/*
 * Dagger factory that turns the graph's SharedPreferences into an RxSharedPreferences through
 * PreferenceModule.provideRxSharedPreferences, checking the result for null.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(PreferenceModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // SharedPreferences is requested on each call and handed straight to the module, so the
    // wrapper is requested from the module anew every time.
    return provideRxSharedPreferences(module, prefsProvider.get());
  }

  public static PreferenceModule_ProvideRxSharedPreferencesFactory create(PreferenceModule module, Provider<SharedPreferences> prefsProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(PreferenceModule instance, SharedPreferences prefs) {
    // A null from the module becomes a NullPointerException here rather than a null wrapper
    // further downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences(prefs));
  }
}
