/*
 * Supplies an ArticleParser to Dagger by asking the stored NewsKitDynamicProviderModule on every
 * get(). The module itself is held directly, not through a Provider.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleParserFactory(module);
  }

  public static ArticleParser provideArticleParser(NewsKitDynamicProviderModule instance) {
    // Static, so callers that hold a module can skip the factory object. A null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParser());
  }
}
