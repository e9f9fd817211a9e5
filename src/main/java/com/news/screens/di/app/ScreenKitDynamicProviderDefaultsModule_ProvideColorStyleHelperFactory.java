/*
 * Supplies ColorStyleHelper instances to Dagger. get() pulls a UiModeHelper and a ColorParser from
 * the two stored providers and hands them to the static provideColorStyleHelper, which delegates
 * to ScreenKitDependencies.createColorStyleHelper and rejects a null result. The factory keeps no
 * built instance, so each get() call goes through the providers and ScreenKitDependencies again.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(uiModeHelperProvider, colorParserProvider);
  }

  /**
   * Static entry point that works without a factory object. Preconditions.checkNotNullFromProvides
   * throws NullPointerException if createColorStyleHelper returns null.
   */
  public static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createColorStyleHelper(uiModeHelper, colorParser));
  }

  @Override
  public ColorStyleHelper get() {
    // Java evaluates arguments left to right, so uiModeHelperProvider.get() runs before
    // colorParserProvider.get().
    return provideColorStyleHelper(uiModeHelperProvider.get(), colorParserProvider.get());
  }
}
