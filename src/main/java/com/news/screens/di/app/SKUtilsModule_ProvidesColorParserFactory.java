/*
 * Supplies a ColorParser by delegating each get() to the held SKUtilsModule through the static
 * providesColorParser, which rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesColorParserFactory implements Factory<ColorParser> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesColorParserFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ColorParser get() {
    // The module is called on every get() with nothing stored between calls. Reuse of one parser
    // is decided by SKUtilsModule, not here.
    return providesColorParser(module);
  }

  public static SKUtilsModule_ProvidesColorParserFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesColorParserFactory(module);
  }

  /** Proxies {@link SKUtilsModule#providesColorParser()}. */
  public static ColorParser providesColorParser(SKUtilsModule instance) {
    // A null from providesColorParser() raises a NullPointerException at this point instead of
    // reaching the code that receives the parser.
    return Preconditions.checkNotNullFromProvides(
        instance.providesColorParser());
  }
}
