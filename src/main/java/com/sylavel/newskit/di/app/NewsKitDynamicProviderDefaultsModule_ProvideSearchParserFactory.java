/*
 * Produces a SearchParser for Dagger. Every get() fetches a Gson from the one stored provider and
 * hands it to AppServicesModule.provideSearchParser through the static provideSearchParser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideSearchParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory implements Factory<SearchParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchParser get() {
    return provideSearchParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory create(Provider<Gson> gsonProvider) {
    // create only wraps the public constructor, so both build the same object.
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(gsonProvider);
  }

  public static SearchParser provideSearchParser(Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning a null parser.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideSearchParser(gson));
  }
}
