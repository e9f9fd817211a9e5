/*
 * Produces a CollectionParser per get() by fetching a Gson and passing it through
 * provideCollectionParser to AppServicesModule.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideCollectionParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  /**
   * Read on every get(); a provider that returns a shared Gson makes all parsers built here share
   * it.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(gsonProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module hands back null, so get()
   * never returns null.
   */
  public static CollectionParser provideCollectionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideCollectionParser(gson));
  }
}
