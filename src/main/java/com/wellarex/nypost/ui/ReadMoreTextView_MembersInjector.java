package com.wellarex.nypost.ui;

import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;

public final class ReadMoreTextView_MembersInjector implements MembersInjector<ReadMoreTextView> {
  /**
   * Assigned directly, so textScale must stay non-private and non-final.
   */
  public static void injectTextScale(ReadMoreTextView instance, TextScale textScale) {
    instance.textScale = textScale;
  }
}
