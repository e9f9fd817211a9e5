/*
 * Turns a Gson provider into an ArticleParser factory: get() fetches a Gson and passes it through
 * provideArticleParser to AppServicesModule.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideArticleParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    // The Gson provider is asked again on every get(), so whether parsers share one Gson rests
    // with that provider.
    return provideArticleParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null.
   */
  public static ArticleParser provideArticleParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideArticleParser(gson));
  }
}
