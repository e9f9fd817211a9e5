/*
 * Builds the TheaterRepository binding by pulling nine dependencies from their providers and
 * passing them, with the NYPModule instance, to NYPModule.createPagingRepository. get() resolves
 * every provider anew on each call and the factory keeps no repository, so any sharing of the
 * result depends on how the graph scopes this binding. create() and the constructor are
 * interchangeable, and the static providePagingRepository serves callers that already hold all the
 * values.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPModule_ProvidePagingRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Held directly, not through a Provider, because createPagingRepository is an instance method
   * and must run on this module object.
   */
  private final NYPModule module;
  private final Provider<NKAppConfig> configProvider;
  private final Provider<MemoryCache> cacheProvider;
  private final Provider<Network> networkProvider;
  private final Provider<TheaterParser> parserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<RequestParamsBuilder> paramsBuilderProvider;

  public NYPModule_ProvidePagingRepositoryFactory(NYPModule module,
      Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> paramsBuilderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, which in turn follows the parameter
   * order of createPagingRepository after the module.
   */
  public static NYPModule_ProvidePagingRepositoryFactory create(NYPModule module,
      Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> paramsBuilderProvider) {
    return new NYPModule_ProvidePagingRepositoryFactory(module, configProvider, cacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, followManagerProvider, appRepositoryProvider, paramsBuilderProvider);
  }

  public static TheaterRepository providePagingRepository(NYPModule module, NKAppConfig config,
      MemoryCache memoryCache, Network network, TheaterParser theaterParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      FollowManager followManager, AppRepository appRepository,
      RequestParamsBuilder requestParamsBuilder) {
    // The repository made here is an NYPTheaterRepository whose domain string NYPModule fixes to
    // "paging-domain", not the "default-article" used by
    // NypProviderFactories.createPagingRepository; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createPagingRepository(config, memoryCache, network, theaterParser, persistenceManager, timeProvider, followManager, appRepository, requestParamsBuilder));
  }

  @Override
  public TheaterRepository get() {
    // Each provider's get() runs in argument order before the module method, so a provider that
    // fails stops creation before any repository exists.
    return providePagingRepository(module, configProvider.get(), cacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), paramsBuilderProvider.get());
  }
}
