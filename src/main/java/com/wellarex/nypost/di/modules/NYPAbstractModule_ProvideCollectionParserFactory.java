/*
 * Dagger factory that builds the NewsKit CollectionParser from Gson through
 * NypProviderFactories.createCollectionParser.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideCollectionParserFactory
    implements Factory<CollectionParser> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideCollectionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    // Gson is fetched from its provider on each call; parser creation and the null check are done
    // by the static method.
    return provideCollectionParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideCollectionParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideCollectionParserFactory(gsonProvider);
  }

  public static CollectionParser provideCollectionParser(Gson gson) {
    // Throws NullPointerException if the creator returns null, so consumers never see a null
    // parser.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createCollectionParser(gson));
  }
}
