/*
 * Dagger members injector that sets ReadMoreTextView's textScale from its provider.
 */
package com.wellarex.nypost.ui;

import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadMoreTextView_MembersInjector implements MembersInjector<ReadMoreTextView> {
  private final Provider<TextScale> textScaleProvider;

  public ReadMoreTextView_MembersInjector(Provider<TextScale> textScaleProvider) {
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public void injectMembers(ReadMoreTextView instance) {
    // Provider.get() runs on each injection; whether the value is shared depends on the binding's
    // scope.
    injectTextScale(instance, textScaleProvider.get());
  }

  public static void injectTextScale(ReadMoreTextView instance, TextScale textScale) {
    // Direct field write into the package-visible textScale.
    instance.textScale = textScale;
  }
}
