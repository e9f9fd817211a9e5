/*
 * Supplies a TextStyleHelper to Dagger, built from a ColorStyleHelper, a TypefaceCache and an
 * IntentHelper. get() resolves the three providers in that order and hands the values to
 * provideTextStyleHelper, which calls ScreenKitDependencies.createTextStyleHelper and throws
 * NullPointerException on null. ColorStyleHelper and IntentHelper are also types supplied by
 * factories in this package, so a TextStyleHelper sits downstream of them in the dependency graph.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    // The constructor only stores the providers. No helper or cache is fetched until get() runs.
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider);
  }

  /**
   * Static path for callers that already hold the three values. It skips the providers entirely.
   */
  public static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTextStyleHelper(colorStyleHelper, typefaceCache, intentHelper));
  }

  @Override
  public TextStyleHelper get() {
    // Resolves colorStyleHelperProvider first, then typefaceCacheProvider, then
    // intentHelperProvider, and repeats this on every call, since no TextStyleHelper is cached
    // here.
    return provideTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), intentHelperProvider.get());
  }
}
