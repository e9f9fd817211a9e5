/*
 * Makes an EditionParser on each get() by fetching a Gson and handing it through
 * provideEditionParser to AppServicesModule.provideEditionParser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideEditionParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    // The Gson provider is consulted on every call, so parsers from this factory share a Gson only
    // if that provider returns one.
    return provideEditionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(gsonProvider);
  }

  /**
   * Rejects a null module result with NullPointerException via checkNotNullFromProvides.
   */
  public static EditionParser provideEditionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideEditionParser(gson));
  }
}
