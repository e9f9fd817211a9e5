package com.wellarex.nypost.frames.customView;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

/**
 * Writes dependencies directly into TagsFlexLayout fields, so both fields must stay non-private in
 * this package.
 */
public final class TagsFlexLayout_MembersInjector implements MembersInjector<TagsFlexLayout> {
  public static void injectColorStyleHelper(
      TagsFlexLayout tagsFlexLayout, ColorStyleHelper colorStyleHelper) {
    tagsFlexLayout.colorStyleHelper = colorStyleHelper;
  }

  public static void injectTextScale(TagsFlexLayout tagsFlexLayout, TextScale textScale) {
    // Replaces any earlier value.
    tagsFlexLayout.textScale = textScale;
  }
}
