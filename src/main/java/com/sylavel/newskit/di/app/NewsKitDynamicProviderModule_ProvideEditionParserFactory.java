/*
 * Supplies an EditionParser. Each get() calls provideEditionParser() on the
 * NewsKitDynamicProviderModule stored at construction and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideEditionParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionParserFactory(module);
  }

  public static EditionParser provideEditionParser(NewsKitDynamicProviderModule instance) {
    // A null EditionParser from the module causes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideEditionParser());
  }
}
