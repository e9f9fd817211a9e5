/*
 * Dagger factory that produces the NewsKit ArticleParser from Gson through
 * NypProviderFactories.createArticleParser.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideArticleParserFactory
    implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    // Each call reads Gson from the provider and builds through the static method; nothing is
    // stored between calls.
    return provideArticleParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideArticleParserFactory(gsonProvider);
  }

  public static ArticleParser provideArticleParser(Gson gson) {
    // A null parser from the creator becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createArticleParser(gson));
  }
}
