/*
 * Builds ScreenKitDynamicProvider objects for Dagger in two steps: newInstance runs the
 * no-argument constructor, then a MembersInjector assigns 37 Provider fields on the new object.
 * That MembersInjector is made once, in this factory's constructor. Only Provider references are
 * passed along, so building the object resolves no dependency; each one is obtained later, when
 * the ScreenKitDynamicProvider calls get() on the matching Provider. The constructor and create
 * take the same 37 Providers in the same order as ScreenKitDynamicProvider_MembersInjector.create.
 * Because all 37 type arguments differ, a slip in that order fails to compile.
 */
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
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds the default dynamic provider and fills its provider fields through
 * {@link ScreenKitDynamicProvider_MembersInjector}.
 */
public final class ScreenKitDynamicProvider_Factory implements Factory<ScreenKitDynamicProvider> {
  /**
   * Built once and reused by every get(). It holds all 37 Providers, so this factory keeps no copy
   * of them, and every object it returns shares the same Provider instances even though the
   * objects themselves are new.
   */
  private final MembersInjector<ScreenKitDynamicProvider> membersInjector;

  /**
   * Passes its parameters straight through to the MembersInjector in the declared order. A new
   * dependency for ScreenKitDynamicProvider must be added here, in create, and in the
   * MembersInjector's constructor, create and injectMembers, or this path never assigns it. Names
   * such as defaultTheaterRepository lack the Provider suffix yet are Providers like the rest.
   */
  public ScreenKitDynamicProvider_Factory(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    // The 37 arguments map one to one onto the injector's fields, from configProvider first to
    // defaultTwitterParserProvider last. Only references to the Providers are handed over; none of
    // their get() methods runs here.
    this.membersInjector = ScreenKitDynamicProvider_MembersInjector.create(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepository, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  /**
   * Returns a fresh object on each call; this factory holds no instance of its own to hand back.
   */
  @Override
  public ScreenKitDynamicProvider get() {
    // The constructor runs before any injection, so while it runs the 37 Provider fields have not
    // yet been assigned by this path and must not be relied on there.
    ScreenKitDynamicProvider instance = newInstance();
    // Injection must come after creation and before the return; an object taken before this line
    // would have none of its Provider fields set by this factory.
    membersInjector.injectMembers(instance);
    // The returned object already holds all 37 Providers, so the caller can use it at once.
    return instance;
  }

  /**
   * Same as calling the constructor with the same 37 Providers. None of their get() methods run
   * here, so creating the factory triggers no dependency construction.
   */
  public static ScreenKitDynamicProvider_Factory create(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    return new ScreenKitDynamicProvider_Factory(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepository, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  /**
   * Returns an object with none of the 37 fields assigned by injection. Code that calls this
   * directly instead of get() must run the MembersInjector itself.
   */
  public static ScreenKitDynamicProvider newInstance() {
    return new ScreenKitDynamicProvider();
  }
}
