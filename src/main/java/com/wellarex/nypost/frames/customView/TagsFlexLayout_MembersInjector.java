/*
 * Fills the color style helper and text scale fields of a TagsFlexLayout from two Dagger
 * providers. injectMembers asks each provider for a value and passes it to the matching static
 * setter. The setters write the view's non-private fields directly, so this class must stay in
 * TagsFlexLayout's package.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsFlexLayout_MembersInjector implements MembersInjector<TagsFlexLayout> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TextScale> textScaleProvider;

  public TagsFlexLayout_MembersInjector(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TextScale> textScaleProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public void injectMembers(TagsFlexLayout instance) {
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectTextScale(instance, textScaleProvider.get());
  }

  public static void injectColorStyleHelper(
      TagsFlexLayout tagsFlexLayout, ColorStyleHelper colorStyleHelper) {
    tagsFlexLayout.colorStyleHelper = colorStyleHelper;
  }

  public static void injectTextScale(TagsFlexLayout tagsFlexLayout, TextScale textScale) {
    tagsFlexLayout.textScale = textScale;
  }
}
