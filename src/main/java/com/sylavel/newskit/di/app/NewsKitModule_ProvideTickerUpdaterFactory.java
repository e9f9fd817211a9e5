/*
 * Dagger-style factory that builds a DataUpdater for TickerInfo. It resolves the data service and
 * schedulers providers, then calls CoreServicesModule.provideTickerUpdater, so each get() returns
 * a new updater checked for null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  /**
   * Resolved lazily in get(). With AppServicesModule's ticker service, the wrapped service
   * completes without emitting.
   */
  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideTickerUpdaterFactory(Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // Resolves both providers on each call and delegates, so no updater is cached here.
    return provideTickerUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideTickerUpdaterFactory create(Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideTickerUpdaterFactory(serviceProvider, schedulersProvider);
  }

  /**
   * Static variant taking resolved values. A null from CoreServicesModule.provideTickerUpdater
   * causes an exception instead of being returned.
   */
  public static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideTickerUpdater(service, schedulersProvider));
  }
}
