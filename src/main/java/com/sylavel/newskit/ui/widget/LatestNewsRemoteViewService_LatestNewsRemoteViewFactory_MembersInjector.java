/*
 * Fills the four injected fields of LatestNewsRemoteViewService.LatestNewsRemoteViewFactory:
 * imageLoader, appConfig, collectionRepository and configProvider. Each field has its own
 * provider, stored at construction. injectMembers asks each provider once per call, in that order,
 * and passes the value to the matching static setter. The setters only assign their field and can
 * be used one at a time to set a single dependency.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.util.config.ConfigProvider;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LatestNewsRemoteViewService.LatestNewsRemoteViewFactory: assigns its @Inject fields.
 */
public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> {
  /**
   * The providers are only held here, and none is asked for a value until injectMembers runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<CollectionRepository> collectionRepositoryProvider;
  private final Provider<ConfigProvider> configProviderProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * Same as calling the constructor with the four providers in the same order.
   */
  public static MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> create(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, collectionRepositoryProvider, configProviderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    // If a provider throws, the fields after it stay unset, and reading an unset lateinit field
    // later throws. For example, a failing appConfigProvider leaves imageLoader set but
    // collectionRepository and configProvider empty.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCollectionRepository(instance, collectionRepositoryProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
  }

  /**
   * Each setter writes one field and touches none of the others.
   */
  public static void injectImageLoader(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCollectionRepository(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, CollectionRepository collectionRepository) {
    instance.collectionRepository = collectionRepository;
  }

  public static void injectConfigProvider(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
