/*
 * Builds the default pieces of the ScreenKit object graph. Each static method takes its
 * collaborators as parameters and returns one implementation, so the caller must create
 * dependencies first. For example, a BitmapFileManager comes before createBitmapSaver, a
 * PaywallManager before createUserManager, and the AppRepository, FollowManager and
 * RequestParamsBuilder before createTheaterRepository. The class keeps no state: three methods
 * hand back shared singletons, and the other factory methods build a new object per call.
 * injectFrames at the end is the hook PassthroughFrameInjector delegates to.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.BasicPaywallManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.RequestParamsBuilderImpl;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterNetworkImpl;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.network.twitter.TwitterParserImpl;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.offline.StubOfflineManager;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterCoreParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.StubRouter;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.misc.intent.StubIntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl;
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPositionerImpl;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.GlideImageLoader;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.BasicUserManager;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapFileManagerImpl;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.bitmaps.BitmapSaverImpl;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.config.SKConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.ColorStyleHelperImpl;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.TextStyleHelperImpl;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.styles.UiModeHelperImpl;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.news.screens.util.versions.VersionCheckerImpl;

import java.io.File;
import java.util.List;

/** Default ScreenKit dependency implementations. */
public final class ScreenKitDependencies {
  /**
   * Needs the TwitterParser that createTwitterParser builds, so that one has to exist before this
   * network can be made.
   */
  @ScreenKit public static TwitterNetwork createTwitterNetwork(Network network, TwitterParser twitterParser) {
    return new TwitterNetworkImpl(network, twitterParser);
  }

  @ScreenKit public static TwitterParser createTwitterParser(Gson gson) {
    return new TwitterParserImpl(gson);
  }

  @ScreenKit public static TypefaceCache createTypefaceCache() {
    return new TypefaceCache();
  }

  @ScreenKit public static UiModeHelper createUiModeHelper(Application application) {
    return new UiModeHelperImpl(application);
  }

  /**
   * The PaywallManager must already exist, for instance from createPaywallManager, and the user
   * manager made here is in turn an input of createFollowManager.
   */
  @ScreenKit public static UserManager createUserManager(Application application, PaywallManager paywallManager) {
    return new BasicUserManager(application, paywallManager);
  }

  @ScreenKit public static VersionChecker createVersionChecker() {
    return new VersionCheckerImpl();
  }

  @ScreenKit public static SKWebChromeClient createWebChromeClient() {
    return new SKWebChromeClient();
  }

  @ScreenKit public static SKWebViewClient createWebViewClient() {
    return new SKWebViewClient();
  }

  /**
   * Only the default repository domain is taken from ConfigProvider, and it is read once here at
   * build time; the repository never holds the provider itself, so a different default domain
   * needs a new repository.
   */
  @ScreenKit public static AppRepository createAppRepository(SKAppConfig config, MemoryCache memoryCache,
      Network network, AppParser parser, PersistenceManager persistenceManager,
      TimeProvider timeProvider, ConfigProvider configProvider) {

    return new AppRepositoryImpl(config, memoryCache, network, parser, persistenceManager,
        timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  @ScreenKit public static PersistedScreenPositioner createPersistedScreenPositioner() {
    return new PersistedScreenPositionerImpl();
  }

  @ScreenKit public static Router createRouter() {
    return new StubRouter();
  }

  /**
   * Sits at the top of the dependency chain, because AppRepository, FollowManager and
   * RequestParamsBuilder must all be built first; like createAppRepository it resolves the default
   * domain once, when the repository is created.
   */
  @ScreenKit public static TheaterRepository createTheaterRepository(SKAppConfig config,
      MemoryCache memoryCache, Network network, TheaterParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider,
      FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {

    return new TheaterRepositoryImpl(config, memoryCache, network, parser, persistenceManager,
        timeProvider, configProvider.getDefaultRepositoryDomain(), followManager, appRepository,
        requestParamsBuilder);
  }

  @ScreenKit public static AnalyticsManager createAnalyticsManager(EventBus bus) {
    return new AnalyticsManager(bus);
  }

  @ScreenKit public static AppParser createAppParser(Gson gson) {
    return new AppCoreParser(gson);
  }

  /**
   * Three of the four inputs come from other factories in this class (createImageLoader,
   * createColorStyleHelper, createVersionChecker), so those run before this one.
   */
  @ScreenKit public static BarStyleApplier createBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper,
      VersionChecker versionChecker, SKAppConfig appConfig) {

    return new BarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig);
  }

  @ScreenKit public static BitmapFileManager createBitmapFileManager() {
    return new BitmapFileManagerImpl();
  }

  @ScreenKit public static BitmapSaver createBitmapSaver(BitmapFileManager fileManager) {
    return new BitmapSaverImpl(fileManager);
  }

  @ScreenKit public static ColorStyleHelper createColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
    return new ColorStyleHelperImpl(uiModeHelper, colorParser);
  }

  /**
   * Returns the SKConfigProvider singleton rather than a new object, so repeated calls all get the
   * same provider.
   */
  @ScreenKit public static ConfigProvider createConfigProvider() {
    return SKConfigProvider.INSTANCE;
  }

  /**
   * The configured size is multiplied by 1024 twice, so it is read as megabytes and passed on in
   * bytes: a size of 50 becomes 52,428,800. The last argument is the fixed value 3 for every
   * cache.
   */
  @ScreenKit public static DiskCache createDiskCache(File cacheDirectory, SKAppConfig appConfig) {
    return new DiskCacheImpl(cacheDirectory, appConfig.getDiskCacheSize() * 1024 * 1024, 3);
  }

  @ScreenKit public static DomainKeyProvider createDomainKeyProvider() {
    return new DomainKeyProviderImpl();
  }

  /**
   * FollowMetadata.class fixes the metadata type of the generic FollowManager, while the raw
   * return type drops that type argument for callers.
   */
  @ScreenKit public static FollowManager createFollowManager(Gson gson, UserManager userManager, SKAppConfig appConfig) {
    return new FollowManager<>(FollowMetadata.class, gson, userManager, appConfig);
  }

  /**
   * Always the single PassthroughFrameInjector instance, which forwards to injectFrames below and
   * so leaves frame lists as they were.
   */
  @ScreenKit public static FrameInjector createFrameInjector() {
    return PassthroughFrameInjector.INSTANCE;
  }

  @ScreenKit public static GsonBuilder createGsonBuilder() {
    return new GsonBuilder();
  }

  /**
   * Glide's RESOURCE strategy stores the decoded, transformed image on disk rather than the
   * original downloaded data.
   */
  @ScreenKit public static ImageLoader createImageLoader(ImageUriTransformer uriTransformer) {
    return new GlideImageLoader(uriTransformer, DiskCacheStrategy.RESOURCE);
  }

  @ScreenKit public static IntentHelper createIntentHelper() {
    return new StubIntentHelper();
  }

  @ScreenKit public static OfflineManager createOfflineManager() {
    return new StubOfflineManager();
  }

  @ScreenKit public static PaywallManager createPaywallManager() {
    return new BasicPaywallManager();
  }

  @ScreenKit public static PersistedScreenManager createPersistedScreenManager() {
    return new PersistedScreenManagerImpl();
  }

  @ScreenKit public static RecyclerViewStrategy createRecyclerViewStrategy() {
    return new BasicRecyclerViewStrategy();
  }

  @ScreenKit public static RequestParamsBuilder createRequestParamsBuilder(SKAppConfig appConfig, ConfigProvider configProvider) {
    return new RequestParamsBuilderImpl(appConfig, configProvider);
  }

  /**
   * Hands out the shared singleton, so every caller works with the same runtime frame state.
   */
  @ScreenKit public static RuntimeFrameStateManager createRuntimeFrameStateManager() {
    return RuntimeFrameStateManagerImpl.INSTANCE;
  }

  /**
   * Needs the DiskCache from createDiskCache and the DomainKeyProvider from
   * createDomainKeyProvider, so both are built before this.
   */
  @ScreenKit public static StorageProvider createStorageProvider(DiskCache diskCache, TimeProvider timeProvider,
      DomainKeyProvider domainKeyProvider) {

    return new DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider);
  }

  @ScreenKit public static TextStyleHelper createTextStyleHelper(ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, IntentHelper intentHelper) {

    // A new ActionModeMonitorImpl is created here for each helper instead of being passed in, so
    // no two helpers share a monitor.
    return new TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, new ActionModeMonitorImpl());
  }

  @ScreenKit public static TheaterErrorHandler createTheaterErrorHandler() {
    return new DefaultTheaterErrorHandler();
  }

  @ScreenKit public static TheaterParser createTheaterParser(Gson gson) {
    return new TheaterCoreParser(gson);
  }

  /**
   * Built with the fixed argument 1 on every call.
   */
  @ScreenKit public static TheaterScreensLoadConfig createTheaterScreensLoadConfig() {
    return new TheaterScreensLoadConfig(1);
  }

  /** Returns the frames unchanged. */
  public static List injectFrames(int position, String frameToInject, List frames, VendorExtensions extensions) {
    // The position, frameToInject and extensions arguments are never read, and the same list
    // passed in is returned, null included; so PassthroughFrameInjector returning its own argument
    // gives the same result.
    return frames;
  }
}
