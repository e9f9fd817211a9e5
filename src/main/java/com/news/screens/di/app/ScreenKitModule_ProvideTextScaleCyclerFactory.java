/*
 * Supplies a TextScaleCycler: get reads the float text-scale preference from its provider and
 * passes it to ScreenKitFactories.createTextScaleCycler through the static provide method.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitFactories#createTextScaleCycler}. */
public final class ScreenKitModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  /**
   * Source of the Preference<Float> handed to the cycler; it is read again on every get.
   */
  private final Provider<Preference<Float>> textScalePreferenceProvider;

  public ScreenKitModule_ProvideTextScaleCyclerFactory(Provider<Preference<Float>> textScalePreferenceProvider) {
    this.textScalePreferenceProvider = textScalePreferenceProvider;
  }

  @Override
  public TextScaleCycler get() {
    // The preference object is passed as is, so the cycler works on that binding rather than on a
    // copied value.
    return provideTextScaleCycler(textScalePreferenceProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleCyclerFactory create(Provider<Preference<Float>> textScalePreferenceProvider) {
    return new ScreenKitModule_ProvideTextScaleCyclerFactory(textScalePreferenceProvider);
  }

  public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScalePreference) {
    // A null cycler from the factory method throws before reaching dependents.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createTextScaleCycler(textScalePreference));
  }
}
