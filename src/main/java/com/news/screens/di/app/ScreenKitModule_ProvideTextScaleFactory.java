/*
 * Dagger factory that yields the text-scale Preference: each get() pulls RxSharedPreferences from
 * the injected provider and passes it through ScreenKitFactories.createTextScalePreference, with
 * no caching in this class.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitFactories#createTextScalePreference(RxSharedPreferences)}. */
public final class ScreenKitModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public ScreenKitModule_ProvideTextScaleFactory(Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static ScreenKitModule_ProvideTextScaleFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new ScreenKitModule_ProvideTextScaleFactory(prefsProvider);
  }

  public static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the factory method returns null,
    // so a null preference never enters the graph.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createTextScalePreference(prefs));
  }

  @Override
  public Preference<Float> get() {
    return provideTextScale(prefsProvider.get());
  }
}
