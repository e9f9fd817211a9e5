/*
 * Supplies the default AppParser. Each get() takes a Gson from gsonProvider and builds the parser
 * with ScreenKitDependencies.createAppParser, refusing a null result.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    // Both the Gson lookup and createAppParser run on every get(). This factory does nothing to
    // cache or reuse a parser.
    return provideAppParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(gsonProvider);
  }

  /** Proxies {@link ScreenKitDependencies#createAppParser(Gson)}. */
  public static AppParser provideAppParser(Gson gson) {
    // A null parser from createAppParser becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        ScreenKitDependencies.createAppParser(gson));
  }
}
