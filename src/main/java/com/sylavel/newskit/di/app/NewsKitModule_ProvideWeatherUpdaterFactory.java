/*
 * Weather counterpart of the ticker updater factory. It resolves a WeatherInfo DataService and a
 * SchedulersProvider and hands them to CoreServicesModule.provideWeatherUpdater. The null-checked
 * result is a new DataUpdater on every get().
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  /**
   * Held as a Provider so the service is fetched only when an updater is requested.
   */
  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideWeatherUpdaterFactory(Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // Both dependencies are resolved per call and nothing is stored, so repeated calls give
    // distinct updaters.
    return provideWeatherUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideWeatherUpdaterFactory create(Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideWeatherUpdaterFactory(serviceProvider, schedulersProvider);
  }

  /**
   * Usable without a factory instance; non-null results pass through unchanged, while null causes
   * checkNotNullFromProvides to throw.
   */
  public static DataUpdater<WeatherInfo> provideWeatherUpdater(DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideWeatherUpdater(service, schedulersProvider));
  }
}
