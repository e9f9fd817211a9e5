/*
 * Builds TextScale instances for Dagger: get creates an instance with the no-argument constructor,
 * then sets its preference and text-style-helper fields through TextScale_MembersInjector's static
 * methods.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextScale_Factory implements Factory<TextScale> {
  private final Provider<Preference<Float>> preferenceProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_Factory(Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  @Override
  public TextScale get() {
    TextScale instance = newInstance();
    TextScale_MembersInjector.injectTextScale(instance, preferenceProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, textStyleHelperProvider.get());
    return instance;
  }

  public static TextScale_Factory create(Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_Factory(preferenceProvider, textStyleHelperProvider);
  }

  /**
   * Only constructs the object, so an instance from newInstance alone has a null preference and
   * helper until they are injected.
   */
  public static TextScale newInstance() {
    return new TextScale();
  }
}
