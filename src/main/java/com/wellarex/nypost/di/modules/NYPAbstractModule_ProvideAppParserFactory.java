/*
 * Dagger factory that builds the screens AppParser from Gson through
 * NypProviderFactories.createAppParser.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    // Gets Gson from its provider on every call. Parser creation and the null check happen in the
    // static method below, which callers may also use directly.
    return provideAppParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createAppParser(gson));
  }
}
