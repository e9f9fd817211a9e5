/*
 * Supplies the app repository from seven dependencies: the app config, memory cache, network, app
 * parser, persistence manager, time provider and config provider. The factory stores one provider
 * each. get() resolves them left to right and passes them to provideNypAppRepository, which
 * delegates to NypProviderFactories.createAppRepository and turns a null result into an exception.
 * The parameter order is shared by the constructor, create(), get() and the static method; since
 * all seven types differ, a mismatch fails to compile.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.repositories.NYPAppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypAppRepositoryFactory implements Factory<NYPAppRepository> {
    /**
     * Unresolved providers, so none of the seven dependencies is built when the factory is
     * created; that work waits until get().
     */
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<MemoryCache> memoryCacheProvider;
    private final Provider<Network> networkProvider;
    private final Provider<AppParser> appParserProvider;
    private final Provider<PersistenceManager> persistenceManagerProvider;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<ConfigProvider> configProviderProvider;

    public NYPAbstractModule_ProvidesNypAppRepositoryFactory(Provider<NKAppConfig> nkAppConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
        this.nkAppConfigProvider = nkAppConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.appParserProvider = appParserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.configProviderProvider = configProviderProvider;
    }

    /**
     * Resolves all seven providers on every call; if one throws, those after it are not asked and
     * no repository is made. No result is cached in this class, so sharing one repository depends
     * on what wraps this factory.
     */
    @Override
    public NYPAppRepository get() {
        return provideNypAppRepository(nkAppConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), appParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
    }

    public static NYPAbstractModule_ProvidesNypAppRepositoryFactory create(Provider<NKAppConfig> nkAppConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
        return new NYPAbstractModule_ProvidesNypAppRepositoryFactory(nkAppConfigProvider, memoryCacheProvider, networkProvider, appParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
    }

    /**
     * Builds the repository straight from resolved values; checkNotNullFromProvides throws a
     * NullPointerException if createAppRepository returns null.
     */
    public static NYPAppRepository provideNypAppRepository(NKAppConfig nkAppConfig, MemoryCache memoryCache, Network network, AppParser appParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createAppRepository(nkAppConfig, memoryCache, network, appParser, persistenceManager, timeProvider, configProvider));
    }
}
