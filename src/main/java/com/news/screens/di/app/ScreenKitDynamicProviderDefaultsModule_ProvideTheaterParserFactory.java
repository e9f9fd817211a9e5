/*
 * Supplies a TheaterParser to Dagger. get() takes a Gson from its provider and passes it to
 * provideTheaterParser, which calls ScreenKitDependencies.createTheaterParser and throws
 * NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(
      Provider<Gson> gsonProvider) {
    // Stores the provider only. The Gson is fetched on each get(), not here.
    this.gsonProvider = gsonProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(gsonProvider);
  }

  public static TheaterParser provideTheaterParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTheaterParser(gson));
  }

  @Override
  public TheaterParser get() {
    // Calls createTheaterParser again on every get(), because no parser is cached in this class.
    return provideTheaterParser(gsonProvider.get());
  }
}
