/*
 * Assembles an ArticleRepository from seven providers: get() resolves each one, and the static
 * provideArticleRepository hands the values, in the same order, to
 * AppServicesModule.provideArticleRepository. No value is kept between calls, so each get()
 * resolves all seven again and calls the module method anew.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideArticleRepository}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  /**
   * Supplies the kit's NKAppConfig; not to be confused with configProviderProvider, which supplies
   * the screens ConfigProvider.
   */
  private final Provider<NKAppConfig> configProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  /**
   * Yields the ArticleParser handed to the repository; which parser that is depends on how this
   * provider was bound, not on this factory.
   */
  private final Provider<ArticleParser> parserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  /**
   * Provider of a ConfigProvider, hence the doubled name; it is the last argument in every call
   * here.
   */
  private final Provider<ConfigProvider> configProviderProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public ArticleRepository get() {
    // Providers are resolved left to right in declaration order, so an exception from, say,
    // networkProvider leaves parserProvider and the three after it unasked.
    return provideArticleRepository(configProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory create(Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(configProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  /**
   * The static form lets callers pass ready values; checkNotNullFromProvides turns a null from the
   * module into a NullPointerException instead of returning it.
   */
  public static ArticleRepository provideArticleRepository(NKAppConfig config, MemoryCache memoryCache, Network network, ArticleParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideArticleRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
