/*
 * Gives Dagger a Factory for TheaterParser that forwards each get() to the module's
 * providesTheaterParser method and checks the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory implements Factory<TheaterParser> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterParser get() {
    // Every request reaches the module again, because no parser is cached by this factory.
    return providesTheaterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(module);
  }

  public static TheaterParser providesTheaterParser(ScreenKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException when providesTheaterParser returns
    // null, so injection fails at this point instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterParser());
  }
}
