/*
 * Wraps NewsKitDynamicProviderModule.provideManifestParser as a Dagger Factory of ManifestParser.
 * The module is fixed at construction and each get() asks it again, caching nothing.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final NewsKitDynamicProviderModule module;

  /**
   * The module is not null-checked here; a null module only fails when get() calls into it.
   */
  public NewsKitDynamicProviderModule_ProvideManifestParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideManifestParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestParserFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static ManifestParser provideManifestParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManifestParser());
  }
}
