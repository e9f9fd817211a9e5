/*
 * Dagger factory for the default TheaterRepository, built by
 * ScreenKitDependencies.createTheaterRepository from ten collaborators. Its first seven inputs
 * match the AppRepository factory's in kind and order, except that a TheaterParser replaces the
 * AppParser. It adds a FollowManager, an AppRepository and a RequestParamsBuilder. Since an
 * AppRepository is one of the inputs, building a theater repository also needs an app repository
 * binding to resolve.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createTheaterRepository}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final Provider<SKAppConfig> configProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  /**
   * A TheaterParser, not the AppParser used by the AppRepository factory, even though the field
   * has the same parserProvider name in both factories.
   */
  private final Provider<TheaterParser> parserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  /**
   * configProviderProvider supplies the ConfigProvider object, distinct from configProvider, which
   * supplies the SKAppConfig.
   */
  private final Provider<ConfigProvider> configProviderProvider;
  private final Provider<FollowManager> followManagerProvider;
  /**
   * Calling get() on this provider resolves an AppRepository, whose own seven inputs may be
   * resolved in turn.
   */
  private final Provider<AppRepository> appRepositoryProvider;
  /**
   * ScreenKitDynamicProviderModule also exposes RequestParamsBuilder, FollowManager and
   * ConfigProvider bindings; these fields take whichever ones the component wires in.
   */
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(Provider<SKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // All ten providers are read left to right before the creator runs. The AppRepository comes
    // ninth, so a failure there surfaces only after the first eight have been resolved.
    return providesTheaterRepository(configProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Equivalent to the constructor and resolves nothing; no provider is touched until get() is
   * called.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(Provider<SKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(configProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterRepository providesTheaterRepository(SKAppConfig config, MemoryCache memoryCache, Network network, TheaterParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
    // A null repository from the creator becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTheaterRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder));
  }
}
