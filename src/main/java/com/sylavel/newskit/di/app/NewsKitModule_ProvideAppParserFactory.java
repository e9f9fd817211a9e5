/*
 * Dagger factory for the app parser: get() takes the Gson from its provider on every call and
 * passes it to the static provideAppParser, which delegates and throws if the module returns null.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the kit's app parser from CoreServicesModule.
 */
public final class NewsKitModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    return provideAppParser(gsonProvider.get());
  }

  public static NewsKitModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitModule_ProvideAppParserFactory(gsonProvider);
  }

  /**
   * Callable without a factory instance; a null from the module becomes an exception instead of a
   * return value.
   */
  public static AppParser provideAppParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideAppParser(gson));
  }
}
