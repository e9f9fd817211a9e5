/*
 * Supplies the TheaterRepository from nine dependencies, among them the memory cache, network,
 * theater parser, persistence manager and the AppRepository. The object handed out is whatever
 * NypProviderFactories.createPagingRepository returns, exposed only through the TheaterRepository
 * type. The constructor and create() only store providers. get() resolves every provider in
 * declaration order and passes the values through provideTheaterRepository, which rejects a null
 * result.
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

public final class NYPAbstractModule_ProvideTheaterRepositoryFactory implements Factory<TheaterRepository> {
    /**
     * One provider per dependency, in the same order as the parameters of createPagingRepository;
     * because the nine types all differ, a reordering is caught at compile time.
     */
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<MemoryCache> memoryCacheProvider;
    private final Provider<Network> networkProvider;
    private final Provider<TheaterParser> theaterParserProvider;
    private final Provider<PersistenceManager> persistenceManagerProvider;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<FollowManager> followManagerProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

    /**
     * No dependency is resolved here, so building the factory does not touch any dependency; a
     * null or failing provider only surfaces on the first get().
     */
    public NYPAbstractModule_ProvideTheaterRepositoryFactory(Provider<NKAppConfig> nkAppConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
        this.nkAppConfigProvider = nkAppConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.theaterParserProvider = theaterParserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.followManagerProvider = followManagerProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    }

    /**
     * Resolves all nine providers on every call, left to right; an exception from one stops the
     * rest and leaves no repository built. Nothing is cached in this class.
     */
    @Override
    public TheaterRepository get() {
        return provideTheaterRepository(nkAppConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
    }

    /**
     * Static counterpart of the constructor that returns a new factory each time.
     */
    public static NYPAbstractModule_ProvideTheaterRepositoryFactory create(Provider<NKAppConfig> nkAppConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
        return new NYPAbstractModule_ProvideTheaterRepositoryFactory(nkAppConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
    }

    /**
     * Although named for the theater repository, it calls createPagingRepository;
     * checkNotNullFromProvides then throws a NullPointerException if that result is null.
     */
    public static TheaterRepository provideTheaterRepository(NKAppConfig nkAppConfig, MemoryCache memoryCache, Network network, TheaterParser theaterParser, PersistenceManager persistenceManager, TimeProvider timeProvider, FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createPagingRepository(nkAppConfig, memoryCache, network, theaterParser, persistenceManager, timeProvider, followManager, appRepository, requestParamsBuilder));
    }
}
