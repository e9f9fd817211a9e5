/*
 * Supplies AppParser objects to Dagger by forwarding each get() to the module's providesAppParser
 * method and rejecting null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser get() {
    // Each call reaches the module again, because the factory keeps no copy of an earlier parser.
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  public static AppParser providesAppParser(ScreenKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if providesAppParser returns null, so
    // injection fails rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesAppParser());
  }
}
