/*
 * Sets TextScale's textScalePreference and textStyleHelper fields from Dagger providers, either
 * both at once through injectMembers or one at a time through the static inject methods.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> preferenceProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_MembersInjector(Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TextScale> create(
      Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(preferenceProvider, textStyleHelperProvider);
  }

  /**
   * Despite its name, this method assigns the textScalePreference field, not a TextScale.
   */
  public static void injectTextScale(TextScale instance,
      Preference<Float> textScalePreference) {
    instance.textScalePreference = textScalePreference;
  }

  public static void injectTextStyleHelper(TextScale instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  /**
   * The preference is set before the helper. If the preference provider throws, the helper field
   * keeps its earlier value.
   */
  @Override
  public void injectMembers(TextScale instance) {
    injectTextScale(instance, preferenceProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }
}
