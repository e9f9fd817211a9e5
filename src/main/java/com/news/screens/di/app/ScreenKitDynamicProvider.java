/*
 * Holds one Provider per ScreenKit service and exposes each one through a protected providesX
 * method that returns that Provider's get(). Because the methods are protected and non-final, a
 * subclass can override any single method to supply its own object while the others keep their
 * defaults. The fields are not assigned in this code. They must be filled before any providesX
 * call, or the call fails with a NullPointerException.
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

public class ScreenKitDynamicProvider {
  @ScreenKit
  Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  @ScreenKit
  Provider<Router> defaultRouterProvider;

  @ScreenKit
  Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  @ScreenKit
  Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  @ScreenKit
  Provider<DiskCache> defaultDiskCacheProvider;

  @ScreenKit
  Provider<DomainKeyProvider> defaultDomainKeyProvider;

  @ScreenKit
  Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  /**
   * Read only by providesFrameInjector. Every call asks the Provider again instead of keeping a
   * FrameInjector here.
   */
  @ScreenKit
  Provider<FrameInjector> defaultFrameInjectorProvider;

  @ScreenKit
  Provider<RuntimeFrameStateManager>defaultRuntimeFrameStateManagerProvider;

  /**
   * Unlike most fields here, this one has no default prefix, but it follows the same rule and is
   * read only by providesConfigProvider.
   */
  @ScreenKit
  Provider<ConfigProvider> configProvider;

  @ScreenKit
  Provider<AppRepository> defaultAppRepositoryProvider;

  /**
   * The field name has no Provider suffix, yet it is a Provider whose get() runs on every
   * providesTheaterRepository call.
   */
  @ScreenKit
  Provider<TheaterRepository> defaultTheaterRepository;

  @ScreenKit
  Provider<AppParser> defaultAppParserProvider;

  @ScreenKit
  Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  @ScreenKit
  Provider<TwitterParser> defaultTwitterParserProvider;

  @ScreenKit
  Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Holds a GsonBuilder rather than a Gson, so whoever calls providesGsonBuilder can still change
   * settings before creating a Gson.
   */
  @ScreenKit
  Provider<GsonBuilder> gsonBuilderProvider;

  @ScreenKit
  Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  @ScreenKit
  Provider<IntentHelper> defaultIntentHelperProvider;

  @ScreenKit
  Provider<ImageLoader> defaultImageLoaderProvider;

  @ScreenKit
  Provider<TypefaceCache> defaultTypefaceCacheProvider;

  /**
   * Like defaultTheaterRepository, this Provider lacks the suffix. providesBarStyleApplier calls
   * get() on it each time.
   */
  @ScreenKit
  Provider<BarStyleApplier> defaultBarStyleApplier;

  @ScreenKit
  Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  @ScreenKit
  Provider<UiModeHelper> defaultUiModeHelperProvider;

  @ScreenKit
  Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  @ScreenKit
  Provider<VersionChecker> defaultVersionCheckerProvider;

  //region OfflineManager
  @ScreenKit
  Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  /**
   * Grouped with the offline region above. providesBitmapSaver reads it independently of
   * defaultBitmapFileManagerProvider.
   */
  @ScreenKit
  Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * Read only by providesOfflineManager, on every call.
   */
  @ScreenKit
  Provider<OfflineManager> defaultOfflineManagerProvider;
  //endregion

  @ScreenKit
  Provider<StorageProvider> defaultStorageProvider;

  @ScreenKit
  Provider<SKWebViewClient> defaultWebViewClientProvider;

  @ScreenKit
  Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  @ScreenKit
  Provider<UserManager> defaultUserManagerProvider;

  @ScreenKit
  Provider<PaywallManager> defaultPaywallManagerProvider;

  @ScreenKit
  Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * Another Provider without the suffix, read on every providesPersistedScreenManager call.
   */
  @ScreenKit
  Provider<PersistedScreenManager> defaultPersistedScreenManager;

  @ScreenKit
  Provider<FollowManager> defaultFollowManagerProvider;

  /**
   * Protected, so instances can be created only by subclasses or by code in this package.
   */
  protected ScreenKitDynamicProvider() { }

  /**
   * Calls get() on every invocation, so whether callers get a new RequestParamsBuilder or a shared
   * one depends on how that Provider is scoped. An unassigned field makes this throw a
   * NullPointerException.
   */
  protected RequestParamsBuilder providesRequestParamsBuilder() {
    return defaultRequestParamsBuilderProvider.get();
  }

  /**
   * Like every other providesX method here, this returns the Provider's result unchanged.
   * Overriding it in a subclass replaces only the AppParser and leaves the other defaults in
   * place.
   */
  protected AppParser providesAppParser() { return defaultAppParserProvider.get(); }

  protected TwitterNetwork providesTwitterNetwork() { return defaultTwitterNetworkProvider.get(); }

  protected TwitterParser providesTwitterParser() { return defaultTwitterParserProvider.get(); }

  protected TheaterParser providesTheaterParser() { return defaultTheaterParserProvider.get(); }

  /**
   * Returns a fresh result of gsonBuilderProvider.get() each time. Changes one caller makes to its
   * builder reach another caller only if that Provider returns a shared instance.
   */
  protected GsonBuilder providesGsonBuilder() { return gsonBuilderProvider.get(); }

  protected IntentHelper providesIntentHelper() { return defaultIntentHelperProvider.get(); }

  protected Router providesRouter() { return defaultRouterProvider.get(); }

  protected TheaterErrorHandler providesTheaterErrorHandler() { return defaultTheaterErrorHandlerProvider.get(); }

  protected RecyclerViewStrategy providesRecyclerViewStrategy() { return defaultRecyclerViewStrategyProvider.get(); }

  protected DiskCache providesDiskCache() { return defaultDiskCacheProvider.get(); }

  protected DomainKeyProvider providesDomainKeyProvider() {
    return defaultDomainKeyProvider.get();
  }

  protected TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
    return defaultTheaterScreensLoadConfigProvider.get();
  }

  protected FrameInjector providesFrameInjector() {
    return defaultFrameInjectorProvider.get();
  }

  /**
   * Reads defaultRuntimeFrameStateManagerProvider and returns its RuntimeFrameStateManager.
   */
  protected RuntimeFrameStateManager providesFrameStateManager() {
    return defaultRuntimeFrameStateManagerProvider.get();
  }

  /**
   * Reads configProvider, the field without the default prefix.
   */
  protected ConfigProvider providesConfigProvider() {
    return configProvider.get();
  }

  protected AppRepository providesAppRepository() {
    return defaultAppRepositoryProvider.get();
  }

  protected TheaterRepository providesTheaterRepository() {
    return defaultTheaterRepository.get();
  }

  protected AnalyticsManager providesAnalyticsManager() {
    return defaultAnalyticsManagerProvider.get();
  }

  protected ImageLoader providesImageLoader() {
    return defaultImageLoaderProvider.get();
  }

  protected TypefaceCache providesTypefaceCache() {
    return defaultTypefaceCacheProvider.get();
  }

  protected ColorStyleHelper providesColorStyleHelper() { return defaultColorStyleHelperProvider.get(); }

  protected BarStyleApplier providesBarStyleApplier() {
    return defaultBarStyleApplier.get();
  }

  protected TextStyleHelper providesTextStyleHelper() {
    return defaultTextStyleHelperProvider.get();
  }

  /**
   * Returns the UiModeHelper from defaultUiModeHelperProvider.get().
   */
  protected UiModeHelper providesUiModeHelperProvider() {
    return defaultUiModeHelperProvider.get();
  }

  protected VersionChecker providesVersionChecker() {
    return defaultVersionCheckerProvider.get();
  }

  /**
   * OfflineManager, BitmapSaver and BitmapFileManager are each fetched on their own. Nothing in
   * this class links the objects returned by separate calls.
   */
  protected OfflineManager providesOfflineManager() {
    return defaultOfflineManagerProvider.get();
  }

  protected BitmapSaver providesBitmapSaver() {
    return defaultBitmapSaverProvider.get();
  }

  protected BitmapFileManager providesBitmapFileManager() {
    return defaultBitmapFileManagerProvider.get();
  }

  /**
   * Reads defaultStorageProvider, whose name lacks the Provider suffix.
   */
  protected StorageProvider providesStorageProvider() {
    return defaultStorageProvider.get();
  }

  /**
   * The web view client and chrome client come from separate Providers, so a subclass can override
   * either one alone.
   */
  protected SKWebViewClient providesWebViewClient() {
    return defaultWebViewClientProvider.get();
  }

  protected SKWebChromeClient providesWebChromeClient() {
    return defaultWebChromeClientProvider.get();
  }

  protected UserManager providesUserManager() {
    return defaultUserManagerProvider.get();
  }

  protected PaywallManager providesPaywallManager() {
    return defaultPaywallManagerProvider.get();
  }

  protected PersistedScreenPositioner providesPersistedScreenPositioner() {
    return defaultPersistedScreenPositionerProvider.get();
  }

  /**
   * Reads defaultPersistedScreenManager. It is paired by role with
   * providesPersistedScreenPositioner, but the two are fetched independently.
   */
  protected PersistedScreenManager providesPersistedScreenManager() {
    return defaultPersistedScreenManager.get();
  }

  /**
   * This is the last of the overridable defaults and follows the same get() on every call rule.
   */
  protected FollowManager providesFollowManager() {
    return defaultFollowManagerProvider.get();
  }
}
