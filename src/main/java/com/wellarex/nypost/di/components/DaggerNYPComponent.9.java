package com.wellarex.nypost.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.DebugNetworkModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideNkOfflineManagerFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.util.identifier.IdentifierProvider;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAudioPlayerProcessorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;
import com.wellarex.nypost.ui.audio.PodcastStateManager;

import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds one Provider per binding. Several types have more than one binding (DiskCache,
 * StorageProvider, PersistenceManager, DownloadsScheduler, DownloadsHelper, and three
 * IntentHelpers and AppParsers), told apart only by field name, so the field passed into a factory
 * decides which implementation a consumer gets.
 */
public final class DaggerNYPComponent extends NYPComponent {
  private Provider<SKAppConfig> skAppConfig;

  private Provider<ColorStyleHelper> colorStyleHelper;

  /**
   * Media-file storage, built on the media directory; separate from storageProvider, which is
   * built on the module-supplied disk cache.
   */
  private Provider<StorageProvider> mediaStorageProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<PersistenceManager> mediaPersistenceManager;

  private Provider<TextStyleHelper> textStyleHelperProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<TypefaceCache> typefaceCache;

  private Provider<VersionChecker> versionCheckerProvider;

  /**
   * Module-supplied scheduler; downloadsSchedulerProvider2 is the FileModule one built on
   * WorkManager. Only this one reaches fileManagerProvider.
   */
  private Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private Provider<File> fileProvider;

  private Provider<DownloadsHelper> downloadsHelperProvider;

  private Provider<DiskCache> diskCacheProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<DomainKeyProvider> domainKeyProvider;

  private Provider<WorkConstraintsProvider> mediaWorkConstraintsProvider;

  /**
   * Module-supplied disk cache, unscoped; storageProvider is built on this one, not on
   * diskCacheProvider.
   */
  private Provider<DiskCache> diskCacheSecondaryProvider;

  private Provider<WorkBackOffProvider> mediaWorkBackOffProvider;

  private Provider<StorageProvider> storageProvider;

  private Provider<WorkManager> workManager;

  private Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private Provider<WorkConstraintsProvider> newsKitWorkConstraintsProvider;

  private Provider<TheaterErrorHandler> theaterErrorHandlerProvider;

  private Provider<WorkBackOffProvider> newsKitWorkBackOffProvider;

  private Provider<PaywallManager> paywallManager;

  private Provider<BitmapFileManager> bitmapFileManager;

  /**
   * FileModule scheduler built from workManager and the NewsKit work constraints and back-off
   * providers.
   */
  private Provider<DownloadsScheduler> downloadsSchedulerProvider2;

  private Provider<ColorParser> colorParser;

  private Provider<BitmapSaver> bitmapSaverProvider;

  private Provider<IdentifierProvider> identifierProvider;

  private Provider<FileRepository> fileRepository;

  private Provider<GsonBuilder> gsonBuilder2;

  /**
   * FileModule helper built from rxSharedPreferences and identifierProvider; fileManagerProvider
   * takes the module one in downloadsHelperProvider instead.
   */
  private Provider<DownloadsHelper> downloadsHelperProvider2;

  private Provider<VersionChecker> screenKitVersionChecker;

  private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactory;

  private Provider<BarStyleApplier> barStyleApplierProvider;

  private Provider<AudioPlayerProcessor> audioPlayerProcessor;

  private Provider<Gson> gson;

  private Provider<PersistedScreenManager> persistedScreenManagerProvider;

  private Provider<BrightcoveIntentHelper> brightcoveIntentHelper;

  private Provider<NetworkReceiver> networkReceiver;

  private Provider<ColorStyleHelper> colorStyleHelper2;

  private Provider<TwitterParser> screenKitTwitterParser;

  private Provider<TwitterNetwork> twitterNetworkProvider;

  private Provider<TwitterParser> twitterParser;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> adRuntimeTypeAdapterFactory;

  private Provider<GsonBuilder> gsonBuilderThird;

  private Provider<AppParser> appParser2;

  private Provider<AppParser> appParserThird;

  private Provider<ConfigProvider> configProvider;

  private Provider<Router> newsKitRouter;

  private Provider<TimeProvider> timeProvider;

  private Provider<IntentHelper> intentHelperSecondary;

  private Provider<MemoryCache> memoryCache;

  private Provider<TheaterRepository> theaterRepository;

  private Provider<OfflineManager> newsKitOfflineManager;

  private Provider<ArticleRepository> articleRepository;

  private Provider<ArticleParser> articleParserProvider;

  private Provider<EditionRepository> editionRepository;

  private Provider<ArticleParser> articleParser2;

  private Provider<StatFsProvider> statFsProvider;

  private Provider<ManifestRepository> manifestRepository;

  private Provider<ArticleRepository> articleRepositorySecondary;

  private Provider<DomainKeyProvider> dataDomainKeyProvider;

  private Provider<CollectionRepository> collectionRepository;

  private Provider<EditionParser> editionParserProvider;

  private Provider<PersistenceManager> persistenceManager;

  private Provider<ImageLoader> imageLoader;

  private Provider<EditionParser> editionParser;

  private Provider<EditionRepository> defaultEditionRepository;

  private Provider<VideoUriTransformer> videoUriTransformer;

  private Provider<ManifestParser> manifestParserProvider;

  private Provider<ConfigProvider> defaultConfigProvider;

  private Provider<ManifestParser> manifestParser;

  private Provider<AppParser> appParserFourth;

  private Provider<ManifestRepository> defaultManifestRepository;

  private Provider<Router> router2;

  private Provider<CollectionParser> collectionParserProvider;

  private Provider<UserManager> coreUserManager;

  private Provider<IntentHelper> intentHelper2;

  private Provider<CollectionParser> collectionParser2;

  private Provider<EventBus> eventBus;

  private Provider<NKAppConfig> newsKitAppConfig2;

  private Provider<AppRepository> appRepository;

  private Provider<CollectionRepository> collectionRepositorySecondary;

  private Provider<PodcastStateManager> podcastStateManager;

  private Provider<TheaterParser> theaterParser;

  private Provider<SearchParser> searchParserProvider;

  private Provider<Application> applicationProvider;

  private Provider<TheaterRepository> cachedTheaterRepository;

  private Provider<SearchParser> searchParserSecondary;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<OfflineManager> offlineManager;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<RxSharedPreferences> rxSharedPreferences;

  private Provider<ImageLoader> imageLoader2;

  private Provider<SavedFileParser> savedFileParserProvider;

  private Provider<FrameInjector> frameInjector2;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<AnalyticsManager> analyticsManager2;

  private Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private Provider<Network> network;

  private Provider<PaywallManager> paywallManager2;

  private Provider<AppRating> appRatingProvider;

  private Provider<TheaterParser> theaterParser2;

  private Provider<FollowManager> followManager;

  private Provider<InterstitialTrigger> interstitialTriggerProvider;

  private Provider<Cache> httpCache;

  private Provider<FollowManager> followManager2;

  private Provider<UserManager> userManager;

  private Provider<ReelLocationManager> reelLocationManagerProvider;

  private Provider<AppRepository> appRepository2;

  // Wires the ScreenKit, NewsKit, media file and app-level providers.
  private void initializeProviders(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam, DataModule dataModuleParam, NetworkModule networkModuleParam, DebugNetworkModule debugNetworkModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule sKUtilsModuleParam, ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam, NewsKitFragmentsModule newsKitFragmentsModuleParam, NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, NYPModule nypModuleParam, Application applicationParam, SKAppConfig sKAppConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> typeRegistryOfTheaterOfQOfR1AndQOfR2Param, TypeRegistry<Addition> typeRegistryOfAdditionParam, TypeRegistry<Action> typeRegistryOfActionParam, Class<? extends VendorExtensions> PGExtensionsParam, NKAppConfig nKAppConfigParam) {
    // DoubleCheck.provider makes the first get() build the instance and every later get() return
    // that same object, with locking so that concurrent first calls still produce only one. Lines
    // without it call the factory or module method on every get(). Each create() keeps the
    // Provider objects handed to it, so a field passed in is read at the moment of this call, and
    // reassigning that field further down does not reach a factory created earlier.
    this.defaultConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    // Default AppParser over gson, scoped. appParserThird from NewsKitModule is unscoped, and
    // appRepository below takes appParser2, not either of these.
    this.appParserFourth = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(gson));
    this.router2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.intentHelper2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // Repository shape shared by the content repositories: config, memory cache, network, parser,
    // persistence manager, time provider and config provider, seven in all. This one uses
    // skAppConfig and appParser2.
    this.appRepository = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(skAppConfig, memoryCache, network, appParser2, persistenceManager, timeProvider, configProvider));
    this.theaterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(gson));
    // Same seven inputs as appRepository with theaterParser2 as the parser, plus follow manager,
    // app repository and request params builder: 7 + 3 = 10 arguments. It takes followManager2 and
    // appRepository2, not followManager or appRepository from this block.
    this.cachedTheaterRepository = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(skAppConfig, memoryCache, network, theaterParser2, persistenceManager, timeProvider, configProvider, followManager2, appRepository2, requestParamsBuilder));
    this.offlineManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.imageLoader2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(imageUriTransformer));
    this.frameInjector2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.analyticsManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBus));
    this.paywallManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    // Takes coreUserManager, not the userManager built on the next line.
    this.followManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(gson, coreUserManager, skAppConfig));
    // Built from the application and paywallManager; paywallManager2 above is a different binding.
    this.userManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, paywallManager));
    this.screenTypefaceCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.theaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.runtimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    // Scoped default UI mode helper; colorStyleHelper below takes the module one
    // (screenUiModeHelper) instead.
    this.uiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    // Unscoped, so the module method runs on each get().
    this.screenUiModeHelper = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Takes screenUiModeHelper and colorParser; textStyleHelperProvider two lines down reads
    // colorStyleHelper2, not this field.
    this.colorStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenUiModeHelper, colorParser));
    // Module-supplied intent helper, unscoped. It is shared by textStyleHelperProvider and
    // newsKitRouter, so changing it affects both.
    this.intentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.textStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(colorStyleHelper2, typefaceCache, intentHelperProvider));
    this.versionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Repository cache directory from DataModule and the application, scoped so it is resolved
    // once.
    this.fileProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider));
    // Reads fileProvider, so the cache directory line must stay above this one.
    this.diskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(fileProvider, skAppConfig));
    // Scoped default key provider. storageProvider and the media file chain take
    // dataDomainKeyProvider instead.
    this.domainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.diskCacheSecondaryProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    // Built on the module disk cache from the line above, with timeProvider and
    // dataDomainKeyProvider, and scoped so that one storage provider wraps it.
    this.storageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(diskCacheSecondaryProvider, timeProvider, dataDomainKeyProvider));
    this.requestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(skAppConfig, configProvider));
    this.theaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // Module bitmap file manager, unscoped.
    this.bitmapFileManager = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    // Unscoped, so each get() builds a new saver over whatever the module file manager returns.
    this.bitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(bitmapFileManager);
    this.gsonBuilder2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.screenKitVersionChecker = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    // Unscoped; each get() makes a new applier from imageLoader, colorStyleHelper2, the module
    // version checker and skAppConfig.
    this.barStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(imageLoader, colorStyleHelper2, screenKitVersionChecker, skAppConfig);
    this.persistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.screenKitTwitterParser = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
    // Takes the module Twitter parser from the line above; the default twitterParser on the next
    // line is a separate binding over gson.
    this.twitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(network, screenKitTwitterParser));
    this.twitterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(gson));
    // AdUnit runtime type adapter factory, derived from newsKitAppConfig2. Unscoped, so each get()
    // asks the module again.
    this.adRuntimeTypeAdapterFactory = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, newsKitAppConfig2);
    // Scoped NewsKit GsonBuilder that takes the ad adapter factory, so the AdUnit handling it
    // receives depends on newsKitAppConfig2.
    this.gsonBuilderThird = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(adRuntimeTypeAdapterFactory));
    this.appParserThird = NewsKitModule_ProvideAppParserFactory.create(gson);
    // Unscoped router that takes the module intent helper, not intentHelper2 or
    // intentHelperSecondary.
    this.newsKitRouter = NewsKitModule_ProvidesRouterFactory.create(intentHelperProvider);
    // Unscoped NewsKit intent helper from the application and videoUriTransformer.
    this.intentHelperSecondary = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, videoUriTransformer);
    // Fifteen inputs: application, newsKitAppConfig2, network receiver, persistence manager,
    // shared preferences, time provider, six repositories, request params builder, image loader
    // and HTTP cache. The repositories are appRepository2, theaterRepository, articleRepository,
    // editionRepository, manifestRepository and collectionRepository, not the Secondary or default
    // repositories built further down.
    this.newsKitOfflineManager = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, newsKitAppConfig2, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository2, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, httpCache));
    // Each NewsKit content type below gets a scoped default parser over gson and an unscoped
    // module parser. The repository for that type takes the module parser, so the default parser
    // field is not what the repository parses with.
    this.articleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(gson));
    this.articleParser2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
    // Same seven-input shape as appRepository, but with newsKitAppConfig2 in place of skAppConfig
    // and the module article parser from the line above.
    this.articleRepositorySecondary = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, articleParser2, persistenceManager, timeProvider, configProvider));
    this.editionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(gson));
    this.editionParser = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
    // Takes the module edition parser (editionParser), not editionParserProvider.
    this.defaultEditionRepository = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, editionParser, persistenceManager, timeProvider, configProvider));
    this.manifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(gson));
    this.manifestParser = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
    // Takes the module manifest parser (manifestParser), not manifestParserProvider.
    this.defaultManifestRepository = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, manifestParser, persistenceManager, timeProvider, configProvider));
    this.collectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(gson));
    this.collectionParser2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
    // Takes the module collection parser (collectionParser2), not collectionParserProvider.
    this.collectionRepositorySecondary = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, collectionParser2, persistenceManager, timeProvider, configProvider));
    this.searchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(gson));
    this.searchParserSecondary = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
    // Takes the module search result parser (searchParserSecondary), not searchParserProvider.
    this.searchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, searchParserSecondary, persistenceManager, timeProvider, configProvider));
    this.savedFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(gson));
    // Bookmarks use gson, coreUserManager and newsKitAppConfig2 like recently viewed on the next
    // line, and also take eventBus.
    this.bookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(gson, coreUserManager, newsKitAppConfig2, eventBus));
    this.recentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(gson, coreUserManager, newsKitAppConfig2));
    // Built from the application, newsKitAppConfig2 and sharedPreferences.
    this.appRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, newsKitAppConfig2, sharedPreferences));
    this.interstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, newsKitAppConfig2));
    this.reelLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.permissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    // Module offline manager, unscoped. It is a third OfflineManager binding next to
    // offlineManager and newsKitOfflineManager.
    this.offlineManagerThird = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
    // The push intent handler takes the module offline manager from the line above, not
    // newsKitOfflineManager.
    this.pushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(offlineManagerThird));
    // Module saved file parser; the media file repository reads this one, not
    // savedFileParserProvider.
    this.savedFileParserSecondary = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
    // Start of the media file chain: media directory, then media storage, then media persistence,
    // then file repository. Each step reads the field set on the line before it, so these four
    // lines keep this order.
    this.fileThirdProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
    this.mediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam, fileThirdProvider, dataDomainKeyProvider));
    // Separate from persistenceManager, which the content repositories use. Only
    // fileRepositoryProvider is built on this media persistence manager.
    this.mediaPersistenceManager = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam, mediaStorageProvider, fileThirdProvider, statFsProvider, dataDomainKeyProvider));
    // Same seven-input repository shape plus the FileModule, using the media persistence manager
    // and the module saved file parser.
    this.fileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, newsKitAppConfig2, memoryCache, network, savedFileParserSecondary, mediaPersistenceManager, timeProvider, configProvider));
    this.downloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
    this.downloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
    // Takes fileRepository, not fileRepositoryProvider from three lines up, and the module
    // scheduler and helper from the two lines above rather than the FileModule ones built below.
    this.fileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, fileRepository, downloadsSchedulerProvider, downloadsHelperProvider));
    // Scoped media constraints and back-off providers. The FileModule scheduler further down takes
    // the NewsKit module ones instead.
    this.mediaWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
    this.mediaWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
    // Scoped, so there is one WorkManager handle per component; the scheduler below depends on it.
    this.workManager = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
    this.newsKitWorkConstraintsProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.newsKitWorkBackOffProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    // Reads workManager and the two NewsKit providers above, so those lines must come first.
    this.downloadsSchedulerProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, workManager, newsKitWorkConstraintsProvider, newsKitWorkBackOffProvider));
    // Unscoped; every get() runs the module method.
    this.identifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
    // Scoped helper built from rxSharedPreferences and the identifier provider above.
    this.downloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, rxSharedPreferences, identifierProvider));
    // Scoped, so every consumer gets one shared view model factory.
    this.theaterActivityViewModelFactory = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
    // Scoped, so one audio processor exists per component, built from the application, eventBus
    // and podcastStateManager.
    this.audioPlayerProcessor = DoubleCheck.provider(NYPAbstractModule_ProvideAudioPlayerProcessorFactory.create(applicationProvider, eventBus, podcastStateManager));
    // Unscoped; each get() builds a new helper from the application.
    this.brightcoveIntentHelper = NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory.create(applicationProvider);
  }
}
