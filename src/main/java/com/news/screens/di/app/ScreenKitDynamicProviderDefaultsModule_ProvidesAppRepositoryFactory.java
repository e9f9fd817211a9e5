/*
 * Dagger factory for the default AppRepository. It collects seven collaborators from their
 * providers: the app config, memory cache, network, app parser, persistence manager, clock and
 * config provider. It passes them in that order to ScreenKitDependencies.createAppRepository. The
 * factory itself holds only providers, and every get() resolves all seven and asks the creator
 * again.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createAppRepository}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  /**
   * configProvider yields the SKAppConfig while configProviderProvider yields a ConfigProvider;
   * the types keep them apart, but the names are easy to mix up.
   */
  private final Provider<SKAppConfig> configProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  private final Provider<AppParser> parserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  /**
   * The TimeProvider input; SKUtilsModule in this package offers one as an anonymous object.
   */
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<ConfigProvider> configProviderProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(Provider<SKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public AppRepository get() {
    // Providers are read left to right in parameter order before the creator runs, so one that
    // throws stops the build and the later providers are never consulted.
    return providesAppRepository(configProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(Provider<SKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(configProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static AppRepository providesAppRepository(SKAppConfig config, MemoryCache memoryCache, Network network, AppParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // checkNotNullFromProvides turns a null repository from the creator into a
    // NullPointerException instead of handing null to whatever injects it.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createAppRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
