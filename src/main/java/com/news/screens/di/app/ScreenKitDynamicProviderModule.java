/*
 * Each method fetches the ScreenKitDynamicProvider through DynamicProviderModule's
 * getDynamicProviderOrThrow inside the call and returns that provider's matching result. Because
 * the lookup happens per call, which provider answers is decided when a binding is requested, not
 * when the module is created. No method builds, checks or keeps anything, so the lifetime and
 * sharing of each object are the provider's choice. Several of the same types, such as Router,
 * TwitterNetwork and AppRepository, also have default factories in this package built on
 * ScreenKitDependencies.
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

/**
 * Hands on each binding of the app's {@link ScreenKitDynamicProvider}, which the component builder
 * sets once the component exists; a host's provider subclass replaces the defaults it overrides.
 */
public class ScreenKitDynamicProviderModule extends DynamicProviderModule<ScreenKitDynamicProvider> {

  /**
   * Methods up to provideWebViewClient use the provide prefix and the rest use provides. Either
   * way each calls the provider's providesX method, so match the provider's name, not this one,
   * when tracing a binding.
   */
  public BarStyleApplier provideBarStyleApplier() {
    return getDynamicProviderOrThrow().providesBarStyleApplier();
  }

  public BitmapFileManager provideBitmapFileManager() {
    return getDynamicProviderOrThrow().providesBitmapFileManager();
  }

  public BitmapSaver provideBitmapSaver() {
    return getDynamicProviderOrThrow().providesBitmapSaver();
  }

  public ConfigProvider provideConfigProvider() {
    return getDynamicProviderOrThrow().providesConfigProvider();
  }

  public FollowManager provideFollowManager() {
    return getDynamicProviderOrThrow().providesFollowManager();
  }

  /**
   * ScreenKitDependencies also has createWebChromeClient and createWebViewClient, used by default
   * factories in this package; here only what the provider returns is passed on.
   */
  public SKWebChromeClient provideWebChromeClient() {
    return getDynamicProviderOrThrow().providesWebChromeClient();
  }

  public SKWebViewClient provideWebViewClient() {
    return getDynamicProviderOrThrow().providesWebViewClient();
  }

  public AnalyticsManager providesAnalyticsManager() {
    return getDynamicProviderOrThrow().providesAnalyticsManager();
  }

  public AppParser providesAppParser() {
    return getDynamicProviderOrThrow().providesAppParser();
  }

  /**
   * The default AppRepository factory in this package builds one from seven collaborators; this
   * method returns only what the provider gives.
   */
  public AppRepository providesAppRepository() {
    return getDynamicProviderOrThrow().providesAppRepository();
  }

  public ColorStyleHelper providesColorStyleHelper() {
    return getDynamicProviderOrThrow().providesColorStyleHelper();
  }

  public DiskCache providesDiskCache() {
    return getDynamicProviderOrThrow().providesDiskCache();
  }

  public DomainKeyProvider providesDomainKeyProvider() {
    return getDynamicProviderOrThrow().providesDomainKeyProvider();
  }

  public FrameInjector providesFrameInjector() {
    return getDynamicProviderOrThrow().providesFrameInjector();
  }

  /**
   * A GsonBuilder is mutable, so if the provider hands out the same builder each time, settings
   * one caller adds are seen by every later caller.
   */
  public GsonBuilder providesGsonBuilder() {
    return getDynamicProviderOrThrow().providesGsonBuilder();
  }

  public ImageLoader providesImageLoader() {
    return getDynamicProviderOrThrow().providesImageLoader();
  }

  public IntentHelper providesIntentHelper() {
    return getDynamicProviderOrThrow().providesIntentHelper();
  }

  public OfflineManager providesOfflineManager() {
    return getDynamicProviderOrThrow().providesOfflineManager();
  }

  /**
   * PaywallManager is also an input of the UserManager default factory in this package.
   */
  public PaywallManager providesPaywallManager() {
    return getDynamicProviderOrThrow().providesPaywallManager();
  }

  public PersistedScreenPositioner providesPersistedScreenPositioner() {
    return getDynamicProviderOrThrow().providesPersistedScreenPositioner();
  }

  /**
   * The method name says PersistenceScreenManager, but it forwards to the provider's
   * providesPersistedScreenManager and returns a PersistedScreenManager.
   */
  public PersistedScreenManager providesPersistenceScreenManager() {
    return getDynamicProviderOrThrow().providesPersistedScreenManager();
  }

  public RecyclerViewStrategy providesRecyclerViewStrategy() {
    return getDynamicProviderOrThrow().providesRecyclerViewStrategy();
  }

  public RequestParamsBuilder providesRequestParamsBuilder() {
    return getDynamicProviderOrThrow().providesRequestParamsBuilder();
  }

  public Router providesRouter() {
    return getDynamicProviderOrThrow().providesRouter();
  }

  /**
   * Forwards to providesFrameStateManager; the module and provider names differ, so search for
   * both when renaming this binding.
   */
  public RuntimeFrameStateManager providesRuntimeFrameStateManager() {
    return getDynamicProviderOrThrow().providesFrameStateManager();
  }

  public StorageProvider providesStorageProvider() {
    return getDynamicProviderOrThrow().providesStorageProvider();
  }

  public TextStyleHelper providesTextStyleHelper() {
    return getDynamicProviderOrThrow().providesTextStyleHelper();
  }

  public TheaterErrorHandler providesTheaterErrorHandler() {
    return getDynamicProviderOrThrow().providesTheaterErrorHandler();
  }

  public TheaterParser providesTheaterParser() {
    return getDynamicProviderOrThrow().providesTheaterParser();
  }

  /**
   * The TheaterRepository default factory in this package takes an AppRepository among its ten
   * inputs; this method only forwards.
   */
  public TheaterRepository providesTheaterRepository() {
    return getDynamicProviderOrThrow().providesTheaterRepository();
  }

  public TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
    return getDynamicProviderOrThrow().providesTheaterScreensLoadConfig();
  }

  public TwitterNetwork providesTwitterNetwork() {
    return getDynamicProviderOrThrow().providesTwitterNetwork();
  }

  public TwitterParser providesTwitterParser() {
    return getDynamicProviderOrThrow().providesTwitterParser();
  }

  public TypefaceCache providesTypefaceCache() {
    return getDynamicProviderOrThrow().providesTypefaceCache();
  }

  /**
   * Despite the Provider suffix on both sides, this returns the UiModeHelper itself.
   */
  public UiModeHelper providesUiModeHelperProvider() {
    return getDynamicProviderOrThrow().providesUiModeHelperProvider();
  }

  public UserManager providesUserManager() {
    return getDynamicProviderOrThrow().providesUserManager();
  }

  /**
   * Like the other methods, it adds no null check of its own, so a null from the provider is
   * returned as is.
   */
  public VersionChecker providesVersionChecker() {
    return getDynamicProviderOrThrow().providesVersionChecker();
  }
}
