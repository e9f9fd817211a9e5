/*
 * Builds a SavedFileParser per get() by fetching a Gson and passing it via provideFileParser to
 * AppServicesModule.provideSavedFileParser, a module method whose name differs from this
 * factory's.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideSavedFileParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedFileParser get() {
    // Asks the Gson provider anew each time; whether parsers share a Gson depends on that
    // provider.
    return provideFileParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(gsonProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static SavedFileParser provideFileParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideSavedFileParser(gson));
  }
}
