/*
 * Fills the text style helper and typeface helper fields of a TextSizePreference. Each
 * injectMembers call takes one value from each stored provider and assigns it through the matching
 * static setter, which writes the package-private field directly. The setters can also be called
 * on their own to set a single field without the providers.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.util.styles.TextStyleHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TextSizePreference_MembersInjector implements MembersInjector<TextSizePreference> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public TextSizePreference_MembersInjector(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(TextSizePreference instance) {
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTextStyleHelper(
      TextSizePreference instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  public static void injectTypefaceUtil(
      TextSizePreference instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
