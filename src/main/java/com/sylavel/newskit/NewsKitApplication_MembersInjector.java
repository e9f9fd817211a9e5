/*
 * Sets six fields on a NewsKitApplication from Dagger providers. The constructor or create()
 * stores one Provider per field. injectMembers asks every provider for a value and passes it to a
 * matching static setter, which assigns the field directly. The static setters also work alone, to
 * set a single field on an instance without building this injector.
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for NewsKitApplication: assigns its @Inject fields.
 */
public final class NewsKitApplication_MembersInjector implements MembersInjector<NewsKitApplication> {
  /**
   * Each provider is queried once per injectMembers call, so injecting twice asks every provider
   * twice; whether that yields a new object depends on the provider.
   */
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<NetworkReceiver> networkReceiverProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SchedulersProvider> schedulersProviderProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<OfflineManager> offlineManagerProvider;

  public NewsKitApplication_MembersInjector(Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Static entry that just calls the constructor with the same six providers in the same order.
   */
  public static MembersInjector<NewsKitApplication> create(Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    return new NewsKitApplication_MembersInjector(appConfigProvider, networkReceiverProvider, gsonProvider, schedulersProviderProvider, analyticsManagerProvider, offlineManagerProvider);
  }

  @Override
  public void injectMembers(NewsKitApplication instance) {
    // Fields are set one by one in this order; if a get() throws, the ones after it keep their
    // earlier values.
    injectAppConfig(instance, appConfigProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from the provider is stored as is; the field
   * must be reachable from this package for the write to compile.
   */
  public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNetworkReceiver(NewsKitApplication instance, NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectGson(NewsKitApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSchedulersProvider(NewsKitApplication instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectAnalyticsManager(NewsKitApplication instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectOfflineManager(NewsKitApplication instance, OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }
}
