package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenKitDynamicProvider_Factory implements Factory<ScreenKitDynamicProvider> {
  private final Provider<ConfigProvider> configProvider;
  private final Provider<AppParser> defaultAppParserProvider;
  private final Provider<Router> defaultRouterProvider;
  private final Provider<IntentHelper> defaultIntentHelperProvider;
  private final Provider<AppRepository> defaultAppRepositoryProvider;
  private final Provider<TheaterParser> defaultTheaterParserProvider;
  private final Provider<TheaterRepository> defaultTheaterRepository;
  private final Provider<OfflineManager> defaultOfflineManagerProvider;
  private final Provider<ImageLoader> defaultImageLoaderProvider;
  private final Provider<FrameInjector> defaultFrameInjectorProvider;
  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;
  private final Provider<PaywallManager> defaultPaywallManagerProvider;
  private final Provider<FollowManager> defaultFollowManagerProvider;
  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;
  private final Provider<UserManager> defaultUserManagerProvider;
  private final Provider<SKWebViewClient> defaultWebViewClientProvider;
  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;
  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;
  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;
  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;
  private final Provider<UiModeHelper> defaultUiModeHelperProvider;
  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;
  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;
  private final Provider<VersionChecker> defaultVersionCheckerProvider;
  private final Provider<DiskCache> defaultDiskCacheProvider;
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;
  private final Provider<StorageProvider> defaultStorageProvider;
  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;
  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;
  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;
  private final Provider<BitmapSaver> defaultBitmapSaverProvider;
  private final Provider<GsonBuilder> gsonBuilderProvider;
  private final Provider<BarStyleApplier> defaultBarStyleApplier;
  private final Provider<PersistedScreenManager> defaultPersistedScreenManager;
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;
  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;
  private final Provider<TwitterParser> defaultTwitterParserProvider;

  public ScreenKitDynamicProvider_Factory(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepository = defaultTheaterRepository;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplier = defaultBarStyleApplier;
    this.defaultPersistedScreenManager = defaultPersistedScreenManager;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
  }

  @Override
  public ScreenKitDynamicProvider get() {
    ScreenKitDynamicProvider instance = newInstance();
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepository);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplier);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    return instance;
  }

  public static ScreenKitDynamicProvider_Factory create(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    return new ScreenKitDynamicProvider_Factory(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepository, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  public static ScreenKitDynamicProvider newInstance() {
    return new ScreenKitDynamicProvider();
  }
}
