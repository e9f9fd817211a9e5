/*
 * Produces a DataService typed to WeatherInfo for Dagger, with no inputs. It goes through the
 * static provideWeatherService to AppServicesModule.provideWeatherService() and refuses a null
 * result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideWeatherService}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {


  /**
   * There are no fields to set, because the binding needs no dependencies.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory() {

  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create() {
    return new NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory();
  }

  public static DataService<WeatherInfo> provideWeatherService() {
    // checkNotNullFromProvides throws a NullPointerException if the service is null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideWeatherService());
  }
}
