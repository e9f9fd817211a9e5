/*
 * Dagger factory that turns the graph's Gson into a TwitterParser through
 * ScreenKitDependencies.createTwitterParser.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createTwitterParser}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory implements Factory<TwitterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TwitterParser get() {
    // Gson is fetched per call and the creator runs every time, so only the provider is held here,
    // never a parser.
    return provideTwitterParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory create(Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(gsonProvider);
  }

  public static TwitterParser provideTwitterParser(Gson gson) {
    // checkNotNullFromProvides rejects a null parser with a NullPointerException before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTwitterParser(gson));
  }
}
