/*
 * Produces a DataService typed to TickerInfo for Dagger, with no dependencies. Both get() and the
 * static provideTickerService call AppServicesModule.provideTickerService() and reject a null
 * result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideTickerService}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {


  public NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory() {

  }

  @Override
  public DataService<TickerInfo> get() {
    // Each call goes straight to AppServicesModule; this factory keeps no instance.
    return provideTickerService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory create() {
    return new NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory();
  }

  public static DataService<TickerInfo> provideTickerService() {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideTickerService());
  }
}
