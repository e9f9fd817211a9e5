/*
 * Produces a GsonBuilder on each get() by fetching the AdUnit RuntimeTypeAdapterFactory and
 * handing it through provideGsonBuilder to AppServicesModule.provideGsonBuilder; nothing is cached
 * here.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.ads.adunits.AdUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideGsonBuilder}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  /**
   * Supplies the RuntimeTypeAdapterFactory for AdUnit, the only input the builder's module method
   * receives.
   */
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider) {
    this.adUnitTypeAdapterFactoryProvider = adUnitTypeAdapterFactoryProvider;
  }

  @Override
  public GsonBuilder get() {
    // GsonBuilder is mutable, so whether callers each get their own builder depends on what the
    // module method returns; this factory calls it afresh every time.
    return provideGsonBuilder(adUnitTypeAdapterFactoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(adUnitTypeAdapterFactoryProvider);
  }

  public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> adUnitTypeAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null builder.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideGsonBuilder(adUnitTypeAdapterFactory));
  }
}
