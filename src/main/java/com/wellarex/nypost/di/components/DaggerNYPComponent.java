package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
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
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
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
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.util.identifier.IdentifierProvider;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesUpdateCheckerFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.frames.ChannelFinderFrame;
import com.wellarex.nypost.frames.ChannelFinderFrame_MembersInjector;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.ColumnistFrame_MembersInjector;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.ui.ChannelFinderWebView;
import com.wellarex.nypost.ui.ChannelFinderWebView_MembersInjector;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.article.OutbrainLRUCache;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_MembersInjector;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone_MembersInjector;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference_MembersInjector;
import com.wellarex.nypost.ui.tools.NYPImageLoader;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.PdfInterceptor;
import com.wellarex.nypost.utils.host.NYPHostUtils;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger component for the app. It extends NYPComponent and holds the module instances and the
 * providers that every inject and create method below reads from. Objects are built lazily, at the
 * point a method asks for them, not when the component is constructed.
 */
public final class DaggerNYPComponent extends NYPComponent {
  /**
   * The module fields are final and are only read here. Any dependency taken from a module's
   * static factory method, rather than from a provider field, is built from the module instance
   * held here.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final SKAppConfig skAppConfig2;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final FileModule fileModule;

  private final Application application;

  private final NKAppConfig newsKitAppConfig;

  private final FrameRegistry frameRegistry;

  private final FragmentsModule fragmentsModule;

  private final NYPModule nypModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Reference to the component itself. It is assigned at field initialisation, so it is non-null
   * before any constructor body or provider runs.
   */
  private final DaggerNYPComponent component = this;

  /**
   * The provider fields are not final and start out null. Every inject and create method calls
   * get() on one or more of them, so those calls throw NullPointerException until the fields are
   * assigned.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulersProvider> schedulersProviderProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private Provider<Preference<Float>> floatPreferenceProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

  private Provider<File> fileProvider;

  private Provider<Cache> cacheProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<PdfInterceptor> pdfInterceptorProvider;

  private Provider<Set<Interceptor>> interceptorSetProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ImageUriTransformer> imageUriTransformerProvider;

  private Provider<SKAppConfig> skAppConfigProvider;

  private Provider<GsonBuilder> gsonBuilderProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryAdapterFactoryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsAdapterFactoryProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterTypeRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterAdapterFactoryProvider;

  private Provider<TypeRegistry<Addition>> additionTypeRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> additionAdapterFactoryProvider;

  private Provider<TypeRegistry<Action>> actionTypeRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> actionAdapterFactoryProvider;

  private Provider<ColorParser> colorParserProvider;

  private Provider<FieldValidator> fieldValidatorProvider;

  private Provider<Map<Class<?>, FieldValidator>> fieldValidatorMapProvider;

  private Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NetworkReceiver> networkReceiverProvider;

  private Provider<DataService<TickerInfo>> tickerDataServiceProvider;

  private Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private Provider<DataService<WeatherInfo>> weatherDataServiceProvider;

  private Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private Provider<TextScaleCycler> textScaleCyclerProvider;

  private Provider<BrandConfiguration> brandConfigurationProvider;

  private Provider<TimeProvider> timeProviderProvider;

  private Provider<MemoryCache> memoryCacheProvider;

  private Provider<StorageProvider> storageProviderProvider;

  private Provider<File> fileProvider2;

  private Provider<StatFsProvider> statFsProviderProvider;

  private Provider<DomainKeyProvider> domainKeyProviderProvider;

  private Provider<PersistenceManager> persistenceManagerProvider;

  private Provider<BlaizeServiceImpl> blaizeServiceImplProvider;

  private Provider<VideoUriTransformer> videoUriTransformerProvider;

  private Provider<NYPStickyAdListener> nypStickyAdListenerProvider;

  private Provider<NYPHostUtils> nypHostUtilsProvider;

  private Provider<OutbrainLRUCache> outbrainLRUCacheProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<NKAppConfig> nkAppConfigProvider;

  private Provider<PodcastStateManager> podcastStateManagerProvider;

  private Provider<Interceptor> interceptorProvider2;

  private Provider<Interceptor> interceptorProvider3;

  private Provider<Set<Interceptor>> interceptorSetProvider2;

  private Provider<OkHttpClient> okHttpClientProvider2;

  private Provider<RequestBuilder> requestBuilderProvider;

  private Provider<Network> networkProvider;

  private Provider<TheaterParser> theaterParserProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private Provider<TheaterRepository> theaterRepositoryProvider;

  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactoryProvider;

  /**
   * Fields with a numeric suffix are separate providers of the same type, as with the four
   * TheaterRepository fields. Swapping one for another type-checks, but it changes which binding a
   * dependent receives, so they are not interchangeable.
   */
  private Provider<TheaterRepository> theaterRepositoryProvider2;

  private Provider<AppParser> appParserProvider;

  private Provider<CollectionParser> collectionParserProvider;

  private Provider<ArticleParser> articleParserProvider;

  private Provider<TypefaceCache> typefaceCacheProvider;

  private Provider<TypefaceUtil> typefaceUtilProvider;

  private Provider<NYPBookmarkManager> nypBookmarkManagerProvider;

  private Provider<NYPFrameInjector> nypFrameInjectorProvider;

  private Provider<NYPRecyclerViewStrategy> nypRecyclerViewStrategyProvider;

  private Provider<NYPInterstitialTrigger> nypInterstitialTriggerProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<NYPAnalyticsManager> nypAnalyticsManagerProvider;

  private Provider<PaywallManager> paywallManagerProvider;

  private Provider<NYPBasicUserManager> nypBasicUserManagerProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<WorkerProvider> workerProviderProvider;

  private Provider<Set<WorkerProvider>> workerProviderSetProvider;

  private Provider<NYPWorkerFactoryImpl> nypWorkerFactoryImplProvider;

  private Provider<ColorStyleHelper> colorStyleHelperProvider;

  private Provider<NypUiModeHelper> nypUiModeHelperProvider;

  private Provider<NYPIntentHelper> nypIntentHelperProvider;

  private Provider<NYPTextStyleHelper> nypTextStyleHelperProvider;

  private Provider<NypRouter> nypRouterProvider;

  private Provider<AppParser> appParserProvider2;

  private Provider<ConfigProvider> configProviderProvider;

  private Provider<NYPAppRepository> nypAppRepositoryProvider;

  private Provider<TheaterRepository> theaterRepositoryProvider3;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<EditionRepository> editionRepositoryProvider;

  private Provider<ManifestRepository> manifestRepositoryProvider;

  private Provider<CollectionRepository> collectionRepositoryProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<NypOfflineManager> nypOfflineManagerProvider;

  private Provider<NYPImageLoader> nypImageLoaderProvider;

  private Provider<ConfigProvider> configProviderProvider2;

  private Provider<AppParser> appParserProvider3;

  private Provider<Router> routerProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<AppRepository> appRepositoryProvider2;

  private Provider<TheaterParser> theaterParserProvider2;

  private Provider<TheaterRepository> theaterRepositoryProvider4;

  private Provider<OfflineManager> offlineManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider2;

  private Provider<FrameInjector> frameInjectorProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<PaywallManager> paywallManagerProvider2;

  private Provider<FollowManager> followManagerProvider2;

  private Provider<UserManager> userManagerProvider2;

  private Provider<TypefaceCache> typefaceCacheProvider2;

  private Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider;

  private Provider<UiModeHelper> uiModeHelperProvider;

  private Provider<UiModeHelper> uiModeHelperProvider2;

  private Provider<ColorStyleHelper> colorStyleHelperProvider2;

  private Provider<IntentHelper> intentHelperProvider2;

  private Provider<TextStyleHelper> textStyleHelperProvider;

  private Provider<VersionChecker> versionCheckerProvider;

  private Provider<File> fileProvider3;

  private Provider<DiskCache> diskCacheProvider;

  private Provider<DomainKeyProvider> domainKeyProviderProvider2;

  private Provider<DiskCache> diskCacheProvider2;

  private Provider<StorageProvider> storageProviderProvider2;

  private Provider<RequestParamsBuilder> requestParamsBuilderProvider2;

  private Provider<TheaterErrorHandler> theaterErrorHandlerProvider;

  private Provider<BitmapFileManager> bitmapFileManagerProvider;

  private Provider<BitmapSaver> bitmapSaverProvider;

  private Provider<GsonBuilder> gsonBuilderProvider2;

  private Provider<VersionChecker> versionCheckerProvider2;

  private Provider<BarStyleApplier> barStyleApplierProvider;

  private Provider<PersistedScreenManager> persistedScreenManagerProvider;

  private Provider<TwitterParser> twitterParserProvider;

  private Provider<TwitterNetwork> twitterNetworkProvider;

  private Provider<TwitterParser> twitterParserProvider2;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitAdapterFactoryProvider;

  private Provider<GsonBuilder> gsonBuilderProvider3;

  private Provider<AppParser> appParserProvider4;

  private Provider<Router> routerProvider2;

  private Provider<IntentHelper> intentHelperProvider3;

  private Provider<OfflineManager> offlineManagerProvider2;

  private Provider<ArticleParser> articleParserProvider2;

  private Provider<ArticleParser> articleParserProvider3;

  private Provider<ArticleRepository> articleRepositoryProvider2;

  private Provider<EditionParser> editionParserProvider;

  private Provider<EditionParser> editionParserProvider2;

  private Provider<EditionRepository> editionRepositoryProvider2;

  private Provider<ManifestParser> manifestParserProvider;

  private Provider<ManifestParser> manifestParserProvider2;

  private Provider<ManifestRepository> manifestRepositoryProvider2;

  private Provider<CollectionParser> collectionParserProvider2;

  private Provider<CollectionParser> collectionParserProvider3;

  private Provider<CollectionRepository> collectionRepositoryProvider2;

  private Provider<SearchParser> searchParserProvider;

  private Provider<SearchParser> searchParserProvider2;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SavedFileParser> savedFileParserProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private Provider<AppRating> appRatingProvider;

  private Provider<InterstitialTrigger> interstitialTriggerProvider;

  private Provider<ReelLocationManager> reelLocationManagerProvider;

  private Provider<NKPermissionsManager> nkPermissionsManagerProvider;

  private Provider<OfflineManager> offlineManagerProvider3;

  private Provider<PushIntentHandler> pushIntentHandlerProvider;

  private Provider<SavedFileParser> savedFileParserProvider2;

  private Provider<File> fileProvider4;

  private Provider<StorageProvider> storageProviderProvider3;

  private Provider<PersistenceManager> persistenceManagerProvider2;

  private Provider<FileRepository> fileRepositoryProvider2;

  private Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private Provider<DownloadsHelper> downloadsHelperProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<WorkConstraintsProvider> workConstraintsProviderProvider;

  private Provider<WorkBackOffProvider> workBackOffProviderProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<WorkConstraintsProvider> workConstraintsProviderProvider2;

  private Provider<WorkBackOffProvider> workBackOffProviderProvider2;

  private Provider<DownloadsScheduler> downloadsSchedulerProvider2;

  private Provider<IdentifierProvider> identifierProviderProvider;

  private Provider<DownloadsHelper> downloadsHelperProvider2;

  private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

  private Provider<AudioPlayerProcessor> audioPlayerProcessorProvider;

  private Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider;

  /**
   * Fills the activity's injected members in place and returns the same instance it was given. The
   * caller keeps using its own reference, so the return value only matters for chaining.
   */
  private AudioFullscreenPlayerActivity injectAudioFullscreenPlayerActivity3(
      AudioFullscreenPlayerActivity instance) {
    // The image loader comes straight from the ScreenKit module's factory method on each call, not
    // from imageLoaderProvider or imageLoaderProvider2. Changing those provider fields does not
    // affect what this activity receives.
    AudioFullscreenPlayerActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    // The event bus and podcast state manager are fetched through get() on every injection.
    // Whether two activities share one instance depends on how these providers are scoped, not on
    // anything in this method.
    AudioFullscreenPlayerActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AudioFullscreenPlayerActivity_MembersInjector.injectPodcastStateManager(instance, podcastStateManagerProvider.get());
    return instance;
  }

  /**
   * Builds a fresh TypefaceUtil on every call. Each frame, web view or preference injected below
   * therefore gets its own TypefaceUtil object, even when they appear on the same screen.
   */
  private TypefaceUtil createTypefaceUtil() {
    // The TypefaceCache is requested from the ScreenKit module on each call rather than through
    // typefaceCacheProvider. Sharing between TypefaceUtil instances happens only if the module
    // returns the same cache.
    return new TypefaceUtil(ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
  }

  /**
   * Injects the nested BookmarkArticleFrameInjected type, not NYPBookmarkedArticleFrame itself.
   * Members on the outer frame are not touched here.
   */
  private NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrame(
      NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    // The bookmark manager comes from the NewsKit module's factory method, not from
    // nypBookmarkManagerProvider or bookmarkManagerProvider. Replacing the NYP bookmark binding
    // does not reach this frame unless the module method is changed too.
    NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * Nothing here caches the result. Every call goes through provideUpdateChecker again and reads
   * both providers at that moment.
   */
  private UpdateChecker createUpdateChecker() {
    // The memory cache and persistence manager come from the same providers that
    // injectClearCachePreference uses. If those providers are scoped, the update checker and the
    // clear-cache preference share one cache and one persistence manager.
    return NYPAbstractModule_ProvidesUpdateCheckerFactory.provideUpdateChecker(memoryCacheProvider.get(), persistenceManagerProvider.get());
  }

  /**
   * Like the other single-member injectors below, this one only sets the TypefaceUtil. Any other
   * field on the frame stays at whatever value it had before.
   */
  private ChannelFinderFrame injectChannelFinderFrame2(ChannelFinderFrame instance) {
    ChannelFinderFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  private ChannelFinderWebView injectChannelFinderWebView2(ChannelFinderWebView instance) {
    ChannelFinderWebView_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * CheckPreference takes its UiModeHelper from the ScreenKit module's provider method.
   * ColumnistFrame takes its helper from provideNypUiModeHelper instead, so the two can end up
   * with different helper objects or implementations.
   */
  private CheckPreference injectCheckPreference2(CheckPreference instance) {
    CheckPreference_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects in a fixed order: event bus, memory cache, persistence manager. The preference needs
   * all three set before it is used, and each one is fetched from its provider at injection time.
   */
  private ClearCachePreferencePhone injectClearCachePreference(ClearCachePreferencePhone instance) {
    ClearCachePreferencePhone_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These are the same memoryCacheProvider and persistenceManagerProvider that
    // createUpdateChecker reads.
    ClearCachePreferencePhone_MembersInjector.injectMemoryCache(instance, memoryCacheProvider.get());
    ClearCachePreferencePhone_MembersInjector.injectPersistenceManager(instance, persistenceManagerProvider.get());
    return instance;
  }

  /**
   * The UiModeHelper here is whatever provideNypUiModeHelper returns. Nothing in this method
   * passes through uiModeHelperProvider, uiModeHelperProvider2 or nypUiModeHelperProvider.
   */
  private ColumnistFrame injectColumnistFrame2(ColumnistFrame instance) {
    ColumnistFrame_MembersInjector.injectUiModeHelper(instance, provideNypUiModeHelper());
    return instance;
  }

  /**
   * Gets its own TypefaceUtil from createTypefaceUtil, the same way ChannelFinderFrame and
   * ChannelFinderWebView do.
   */
  private EmptyBookmarksFrame injectEmptyBookmarksFrame2(EmptyBookmarksFrame instance) {
    EmptyBookmarksFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }
}
