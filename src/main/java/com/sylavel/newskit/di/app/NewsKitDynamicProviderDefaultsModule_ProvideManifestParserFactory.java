/*
 * Produces a ManifestParser for Dagger. Each get() takes a Gson from the stored provider and
 * passes it to AppServicesModule.provideManifestParser through the static provideManifestParser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideManifestParser}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManifestParser get() {
    // The Gson is fetched on every call, so the binding behind gsonProvider decides whether
    // parsers share one Gson instance.
    return provideManifestParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(gsonProvider);
  }

  public static ManifestParser provideManifestParser(Gson gson) {
    // A null parser from AppServicesModule ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideManifestParser(gson));
  }
}
