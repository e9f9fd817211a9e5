package com.wellarex.nypost.di.components;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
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
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.data.NKPermissionsManager;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.NYPostApp_MembersInjector;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory_MembersInjector;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_MembersInjector;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypAdFrame_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_MembersInjector;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.pushUA.NYPNotificationProvider_MembersInjector;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NYPStickyAdView_MembersInjector;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.NoInternetConnectionTV_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.utils.BrandConfiguration;

import javax.inject.Provider;

// Members-injection helpers for the app's frames, views and providers.
public final class DaggerNYPComponent extends NYPComponent {
  /**
   * Provider fields are not final. Every one must be assigned before any inject method runs.
   * Otherwise a get() here, or a later get() by a target that received the Provider, fails with a
   * NullPointerException.
   */
  private Provider<ColorStyleHelper> colorStyleHelper;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<TextStyleHelper> textStyleHelperProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<VersionChecker> versionCheckerProvider;

  private Provider<DiskCache> diskCacheProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<DomainKeyProvider> domainKeyProvider;

  private Provider<WorkConstraintsProvider> mediaWorkConstraintsProvider;

  private Provider<WorkBackOffProvider> mediaWorkBackOffProvider;

  private Provider<StorageProvider> storageProvider;

  private Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private Provider<TheaterErrorHandler> theaterErrorHandlerProvider;

  private Provider<DownloadsScheduler> downloadsSchedulerProvider2;

  private Provider<BitmapSaver> bitmapSaverProvider;

  /**
   * Many types have more than one field here: AppParser and IntentHelper have three each, and
   * GsonBuilder, Router and several repositories have two. Each field feeds its own injection slot
   * below. Swapping two same-typed fields still compiles but changes which binding that slot
   * receives.
   */
  private Provider<GsonBuilder> gsonBuilder2;

  private Provider<DownloadsHelper> downloadsHelperProvider2;

  private Provider<BarStyleApplier> barStyleApplierProvider;

  private Provider<Gson> gson;

  private Provider<PersistedScreenManager> persistedScreenManagerProvider;

  private Provider<NetworkReceiver> networkReceiver;

  private Provider<TwitterNetwork> twitterNetworkProvider;

  private Provider<TwitterParser> twitterParser;

  private Provider<GsonBuilder> gsonBuilderThird;

  private Provider<AppParser> appParser2;

  private Provider<AppParser> appParserThird;

  private Provider<BrandConfiguration> brandConfiguration;

  private Provider<ConfigProvider> configProvider;

  private Provider<Router> newsKitRouter;

  private Provider<NYPAppRepository> nypAppRepositoryProvider;

  private Provider<IntentHelper> intentHelperSecondary;

  private Provider<TheaterRepository> theaterRepository;

  private Provider<OfflineManager> newsKitOfflineManager;

  private Provider<ArticleRepository> articleRepository;

  private Provider<ArticleParser> articleParserProvider;

  private Provider<EditionRepository> editionRepository;

  private Provider<ManifestRepository> manifestRepository;

  private Provider<ArticleRepository> articleRepositorySecondary;

  private Provider<CollectionRepository> collectionRepository;

  private Provider<EditionParser> editionParserProvider;

  private Provider<ImageLoader> imageLoader;

  private Provider<BlaizeServiceImpl> blaizeService;

  private Provider<NypOfflineManager> nypOfflineManagerProvider;

  private Provider<EditionRepository> defaultEditionRepository;

  private Provider<ManifestParser> manifestParserProvider;

  private Provider<NYPStickyAdListener> stickyAdListener;

  private Provider<ConfigProvider> defaultConfigProvider;

  private Provider<AppParser> appParserFourth;

  private Provider<ManifestRepository> defaultManifestRepository;

  private Provider<Router> router2;

  private Provider<CollectionParser> collectionParserProvider;

  private Provider<IntentHelper> intentHelper2;

  private Provider<EventBus> eventBus;

  private Provider<AppRepository> appRepository;

  private Provider<CollectionRepository> collectionRepositorySecondary;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<PodcastStateManager> podcastStateManager;

  private Provider<TheaterParser> theaterParser;

  private Provider<SearchParser> searchParserProvider;

  private Provider<TheaterRepository> cachedTheaterRepository;

  private Provider<OfflineManager> offlineManager;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ImageLoader> imageLoader2;

  private Provider<SavedFileParser> savedFileParserProvider;

  private Provider<FrameInjector> frameInjector2;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<AnalyticsManager> analyticsManager2;

  private Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private Provider<PaywallManager> paywallManager2;

  private Provider<AppRating> appRatingProvider;

  private Provider<FollowManager> followManager;

  private Provider<InterstitialTrigger> interstitialTriggerProvider;

  private Provider<UserManager> userManager;

  private Provider<ReelLocationManager> reelLocationManagerProvider;

  private Provider<AppRepository> appRepository2;

  private Provider<TypefaceCache> screenTypefaceCache;

  private Provider<NKPermissionsManager> permissionsManagerProvider;

  private Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider;

  private Provider<PushIntentHandler> pushIntentHandlerProvider;

  private Provider<UiModeHelper> uiModeHelperProvider;

  /**
   * Both are fixed at construction. injectNYPostApp uses them directly rather than through a
   * Provider.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final NKAppConfig newsKitAppConfig;

  /**
   * Hands over Provider objects rather than instances, so nothing is built here. Each dependency
   * is created only when the provider itself calls get(). Returns the same instance it was given.
   */
  private NYPDynamicProvider injectNypDynamicProvider(NYPDynamicProvider instance) {
    // This slot takes defaultConfigProvider. The configProvider field is a separate binding of the
    // same type.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, defaultConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(
        instance, appParserFourth);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, router2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(
        instance, intentHelper2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(
        instance, appRepository);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(
        instance, theaterParser);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(
        instance, cachedTheaterRepository);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(
        instance, offlineManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(
        instance, imageLoader2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(
        instance, frameInjector2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(
        instance, analyticsManager2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(
        instance, paywallManager2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(
        instance, followManager);
    // This slot, and the WebView client, WebChromeClient, bitmap file manager and persisted screen
    // positioner slots, take a factory made on the spot with create(). They share no field with
    // any other injection.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(
        instance, userManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(
        instance, screenTypefaceCache);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(
        instance, theaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(
        instance, runtimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(
        instance, uiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(
        instance, colorStyleHelper);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(
        instance, textStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(
        instance, versionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(
        instance, diskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(
        instance, domainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(
        instance, storageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(
        instance, requestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(
        instance, theaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(
        instance, bitmapSaverProvider);
    // The ScreenKit GsonBuilder slot gets gsonBuilder2. The NewsKit slot below gets
    // gsonBuilderThird, so the two layers can build Gson differently.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilder2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(
        instance, barStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(
        instance, persistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector
        .injectDefaultPersistedScreenPositionerProvider(
            instance,
            ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory
                .create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(
        instance, twitterNetworkProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(
        instance, twitterParser);
    // NewsKit members are set after the ScreenKit ones. Where both layers take the same type
    // (GsonBuilder, AppParser, Router, IntentHelper, OfflineManager), each gets a distinct field.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, gsonBuilderThird);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, appParserThird);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, newsKitRouter);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(
        instance, intentHelperSecondary);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(
        instance, newsKitOfflineManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(
        instance, articleParserProvider);
    // The article, edition, manifest and collection repository slots take
    // articleRepositorySecondary, defaultEditionRepository, defaultManifestRepository and
    // collectionRepositorySecondary. The similarly named fields without those prefixes or suffixes
    // are not used for them.
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(
        instance, articleRepositorySecondary);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(
        instance, editionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(
        instance, defaultEditionRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(
        instance, manifestParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(
        instance, defaultManifestRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(
        instance, collectionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(
        instance, collectionRepositorySecondary);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchResultParserProvider(
        instance, searchParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchRepositoryProvider(
        instance, searchRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileParserProvider(
        instance, savedFileParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultBookmarkManagerProvider(
        instance, bookmarkManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultRecentlyViewedManagerProvider(
        instance, recentlyViewedManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultAppRatingProvider(
        instance, appRatingProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultInterstitialTriggerProvider(
        instance, interstitialTriggerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultLocationManagerProvider(
        instance, reelLocationManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPermissionsManagerProvider(
        instance, permissionsManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPushIntentHandlerProvider(
        instance, pushIntentHandlerProvider);
    // The ticker and weather slots also take fresh factories rather than fields.
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create());
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create());
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(
        instance, fileRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(
        instance, fileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(
        instance, mediaWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(
        instance, mediaWorkBackOffProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(
        instance, downloadsSchedulerProvider2);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(
        instance, downloadsHelperProvider2);
    return instance;
  }

  /**
   * The gallery frame, the app and NoInternetConnectionTV each call createTypefaceUtil()
   * themselves. Whether they end up sharing one object depends on that method, not on a field.
   */
  private NYPGalleryFrame injectNYPGalleryFrame(NYPGalleryFrame instance) {
    NYPGalleryFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  private NYPNotificationProvider injectNYPNotificationProvider(NYPNotificationProvider instance) {
    // Uses buildNypIntentHelper() rather than any IntentHelper provider field.
    // OWPreferenceCategory does the same.
    NYPNotificationProvider_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());
    return instance;
  }

  private NYPPodcastFrame injectNYPPodcastFrame(NYPPodcastFrame instance) {
    // Resolved now, at injection time. Both podcast frames draw from the same podcastStateManager
    // provider, so whether they observe one state manager is decided by that provider's scope.
    NYPPodcastFrame_MembersInjector.injectStateManager(instance, podcastStateManager.get());
    return instance;
  }

  private NYPStickyAdView injectNYPStickyAdView(NYPStickyAdView instance) {
    // adManager() is called once per injection. NypAdFrame makes its own call, so both views get
    // whatever that method returns on each call.
    NYPStickyAdView_MembersInjector.injectAdManager(instance, adManager());
    return instance;
  }

  /**
   * Unlike the dynamic provider, this resolves most dependencies immediately with get(). It must
   * therefore run only after every field it reads has been assigned. NewsKitApplication members
   * are set before the NYPostApp ones.
   */
  private NYPostApp injectNYPostApp(NYPostApp instance) {
    // Passed as held, so the app receives the component's single config object.
    NewsKitApplication_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
    NewsKitApplication_MembersInjector.injectGson(instance, gson.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The app's analytics manager, offline manager and theater repository come from
    // screenKitDynamicProviderModule through static factory calls. They do not come from the
    // analyticsManager2, offlineManager or cachedTheaterRepository fields given to
    // NYPDynamicProvider. Changing one source does not change the other.
    NewsKitApplication_MembersInjector.injectAnalyticsManager(
        instance,
        ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(
            screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(
        instance,
        ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(
            screenKitDynamicProviderModule));
    NYPostApp_MembersInjector.injectBrandConfiguration(instance, brandConfiguration.get());
    NYPostApp_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    // The crash log tree, UI mode helper, update checker and typeface util come from methods
    // called here, not from provider fields.
    NYPostApp_MembersInjector.injectCrashlyticsLogTree(instance, crashlyticsLogTree());
    // The app takes provideNypUiModeHelper(), while NYPDynamicProvider gets uiModeHelperProvider.
    // The two paths are independent.
    NYPostApp_MembersInjector.injectUiModeHelper(instance, provideNypUiModeHelper());
    NYPostApp_MembersInjector.injectUpdateChecker(instance, createUpdateChecker());
    NYPostApp_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    NYPostApp_MembersInjector.injectBlaizeService(instance, blaizeService.get());
    return instance;
  }

  private NoInternetConnectionTV injectNoInternetConnectionTV(NoInternetConnectionTV instance) {
    NoInternetConnectionTV_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  private NypAdFrame injectNypAdFrame(NypAdFrame instance) {
    // The ad frame gets both a sticky-ad listener and an ad manager. NYPStickyAdView gets only the
    // ad manager.
    NypAdFrame_MembersInjector.injectStickyAdListener(instance, stickyAdListener.get());
    NypAdFrame_MembersInjector.injectAdManager(instance, adManager());
    return instance;
  }

  private NypPersistedAudioFrame injectNypPersistedAudioFrame(NypPersistedAudioFrame instance) {
    NypPersistedAudioFrame_MembersInjector.injectStateManager(instance, podcastStateManager.get());
    return instance;
  }

  private OWPreferenceCategory injectOWPreferenceCategory(OWPreferenceCategory instance) {
    OWPreferenceCategory_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());
    // Resolved now, so the category holds whatever eventBus.get() returns at injection time.
    OWPreferenceCategory_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }
}
