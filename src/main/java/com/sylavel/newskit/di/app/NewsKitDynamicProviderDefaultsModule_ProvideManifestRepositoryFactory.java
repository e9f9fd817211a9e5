/*
 * Produces a ManifestRepository for Dagger from seven inputs: the app config, a memory cache, the
 * network layer, a ManifestParser, a persistence manager, a time source and a ConfigProvider. The
 * constructor only stores the seven providers. get() resolves each one in a fixed order and passes
 * the values to the static provideManifestRepository, which delegates to AppServicesModule and
 * rejects a null result. Nothing is cached between calls, so each get() resolves all seven
 * providers again.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideManifestRepository}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory implements Factory<ManifestRepository> {
  /**
   * Despite its name, this field supplies NKAppConfig. The Provider of the ConfigProvider type is
   * configProviderProvider further down.
   */
  private final Provider<NKAppConfig> configProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  private final Provider<ManifestParser> parserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  /**
   * Supplies the ConfigProvider type. The doubled suffix tells it apart from configProvider, which
   * carries NKAppConfig.
   */
  private final Provider<ConfigProvider> configProviderProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory(Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ManifestParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public ManifestRepository get() {
    // The providers are called left to right in parameter order. Each argument type is distinct,
    // so a swapped pair fails to compile rather than wiring in the wrong object.
    return provideManifestRepository(configProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory create(Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ManifestParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory(configProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static ManifestRepository provideManifestRepository(NKAppConfig config, MemoryCache memoryCache, Network network, ManifestParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // The argument order mirrors AppServicesModule.provideManifestRepository exactly. A null
    // return from it throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideManifestRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
