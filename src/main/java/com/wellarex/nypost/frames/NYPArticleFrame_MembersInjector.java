/*
 * Fills an NYPArticleFrame's typefaceUtil, versionChecker and textScale fields from three
 * providers; injectMembers fetches one value from each and assigns it through the matching static
 * method, which also lets a caller set a single field alone.
 */
package com.wellarex.nypost.frames;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.versions.VersionChecker;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPArticleFrame_MembersInjector implements MembersInjector<NYPArticleFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<TextScale> textScaleProvider;

  public NYPArticleFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<TextScale> textScaleProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public void injectMembers(NYPArticleFrame instance) {
    // Fields are set in the order typeface, version checker, text scale, each provider queried
    // once per call; if a provider throws, the fields after it stay unset.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectTextScale(instance, textScaleProvider.get());
  }

  public static void injectTypefaceUtil(NYPArticleFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectVersionChecker(NYPArticleFrame instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectTextScale(NYPArticleFrame instance, TextScale textScale) {
    instance.textScale = textScale;
  }
}
