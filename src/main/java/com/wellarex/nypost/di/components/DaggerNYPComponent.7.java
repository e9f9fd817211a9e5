package com.wellarex.nypost.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.DebugNetworkModule;
import com.news.screens.di.app.DebugNetworkModule_ProvideChuckerInterceptorFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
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
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAnalyticsManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAppParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideArticleParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideBookmarkManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideCollectionParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideFrameInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideInterstitialTriggerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPImageLoaderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNypOfflineManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideRecyclerViewStrategyFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideStethoInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTextStyleHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTheaterRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideUserManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAirshipWorkerProviderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAnalyticsTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesBlaizeServiceImplFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesDisableCacheInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypAppRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypRouterFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidePagingRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPHostUtilsFactory;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl_Factory;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.article.NYPStickyAdListener_Factory;
import com.wellarex.nypost.ui.article.OutbrainLRUCache;
import com.wellarex.nypost.ui.article.OutbrainLRUCache_Factory;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.audio.PodcastStateManager_Factory;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilderImpl_Factory;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.tools.NYPImageLoader;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.BrandConfigurationImpl_Factory;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.PdfInterceptor;
import com.wellarex.nypost.utils.PdfInterceptor_Factory;
import com.wellarex.nypost.utils.host.NYPHostUtils;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.typeface.TypefaceUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Each field wraps one binding. A provider wrapped in DoubleCheck builds its value on the first
 * get() and returns that same object afterwards, so it is one instance per component. A provider
 * that is not wrapped builds a new value on every get(). To change whether consumers share an
 * instance, add or remove the DoubleCheck wrapper. Renaming a field changes neither behaviour.
 */
public final class DaggerNYPComponent extends NYPComponent {
  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<EventBus> eventBus;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<RxSharedPreferences> rxSharedPreferences;

  private Provider<Preference<Float>> floatPreferenceProvider;

  private Provider<Cache> httpCache;

  private Provider<File> httpCacheDirProvider;

  private Provider<Interceptor> interceptor;

  private Provider<PdfInterceptor> pdfInterceptor;

  private Provider<Set<Interceptor>> interceptorSetSecondary;

  private Provider<OkHttpClient> frameHttpClient;

  private Provider<ImageUriTransformer> imageUriTransformer;

  private Provider<SKAppConfig> sKAppConfigProvider;

  private Provider<GsonBuilder> gsonBuilderProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>>
      provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>>
      provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
      provideVendorExtensionsTypeadapterFactoryProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>>
      providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<TypeRegistry<Addition>> additionRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>>
      provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<TypeRegistry<Action>> actionRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>>
      provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  private Provider<Map<Class<?>, FieldValidator>> colorStringValidatorMapProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<BrandConfiguration> bindBrandFeatureProvider;

  private Provider<TimeProvider> providesTimeProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<BlaizeServiceImpl> providesBlaizeServiceImplProvider;

  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  private Provider<NYPStickyAdListener> nYPStickyAdListenerProvider;

  private Provider<NYPHostUtils> providesNYPHostUtilsProvider;

  private Provider<OutbrainLRUCache> getOutbrainLruCacheProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<NKAppConfig> getNewsKitAppConfigProvider;

  private Provider<PodcastStateManager> podcastStateManagerProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<Interceptor> provideChuckerInterceptorProvider;

  private Provider<Set<Interceptor>> interceptorSet;

  private Provider<OkHttpClient> defaultClientProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<FollowManager> providesFollowManagerProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<TheaterRepository> providePagingRepositoryProvider;

  private Provider<LoginRegisterViewModelFactory> getLoginRegisterViewModelFactoryProvider;

  private Provider<TheaterRepository> provideTheaterRepositoryProvider;

  private Provider<AppParser> provideAppParserProvider;

  private Provider<CollectionParser> provideCollectionParserProvider;

  private Provider<ArticleParser> provideArticleParserProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<TypefaceUtil> typefaceUtilProvider;

  private Provider<NYPBookmarkManager> provideBookmarkManagerProvider;

  private Provider<NYPFrameInjector> provideFrameInjectorProvider;

  private Provider<NYPRecyclerViewStrategy> provideRecyclerViewStrategyProvider;

  private Provider<NYPInterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<Tracker> providesAnalyticsTrackerProvider;

  private Provider<NYPAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<NYPBasicUserManager> provideUserManagerProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  private Provider<WorkerProvider> provideDownloadWorkerProvider;

  private Provider<Set<WorkerProvider>> setOfWorkerProvider;

  private Provider<NYPWorkerFactoryImpl> nYPWorkerFactoryImplProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<NypUiModeHelper> providesNypUiModeHelperProvider;

  private Provider<NYPIntentHelper> providesNYPIntentHelperProvider;

  private Provider<NYPTextStyleHelper> provideTextStyleHelperProvider;

  private Provider<NypRouter> providesNypRouterProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<ConfigProvider> provideConfigProvider;

  private Provider<NYPAppRepository> providesNypAppRepositoryProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<NypOfflineManager> providesMappedTheatersMapProvider;

  private Provider<NYPImageLoader> proviceNYPImageLoaderProvider;

  private final FrameRegistry frameRegistry;

  /**
   * Builds the component's providers from the given modules and bound instances and wires them
   * together.
   */
  private void initialize(FragmentsModule fragmentsModule, GsonModule gsonModule,
      DataModule dataModule, NetworkModule networkModule, DebugNetworkModule debugNetworkModule,
      PreferenceModule preferenceModule, SKUtilsModule sKUtilsModule,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModule, NKGsonModule nKGsonModule,
      FileModule fileModule, UtilsModule utilsModule,
      NewsKitFragmentsModule newsKitFragmentsModule,
      NewsKitDynamicProviderModule newsKitDynamicProviderModule, NYPModule nYPModule,
      Application application, SKAppConfig skAppConfig, FrameRegistry frameRegistry,
      TypeRegistry<Theater<?, ?>> theaterRegistry, TypeRegistry<Addition> additionRegistry,
      TypeRegistry<Action> actionRegistry, Class<? extends VendorExtensions> vendorExtensionsClass,
      NKAppConfig nkAppConfig) {
    // Each factory keeps the provider references it is given when it is created. Every field
    // passed into a create() call must therefore be assigned above that call. If a dependency is
    // moved below its consumer, the consumer holds a null provider and fails on its first get().
    // The event bus is one shared instance, so the Blaize service, bookmark manager, analytics
    // manager and text style helper all post to and observe the same bus.
    this.eventBus = DoubleCheck.provider(EventBus_Factory.create());
    this.schedulersProvider =
        DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // Instances handed to the component are wrapped as-is. Every get() returns the exact object
    // that was passed in, so there is no copy and no scoping.
    this.applicationProvider = InstanceFactory.create(application);
    // Chain order: SharedPreferences, then the Rx wrapper, then the float text-scale preference,
    // then the text-scale cycler further down. Each link is a single instance, so they all read
    // and write the same preference store.
    this.sharedPreferences =
        DoubleCheck.provider(
            PreferenceModule_ProvideSharedPreferencesFactory.create(
                preferenceModule, applicationProvider));
    this.rxSharedPreferences =
        DoubleCheck.provider(
            PreferenceModule_ProvideRxSharedPreferencesFactory.create(
                preferenceModule, sharedPreferences));
    this.floatPreferenceProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideTextScaleFactory.create(rxSharedPreferences));
    // Unlike the other fields, the frame registry given to the component is exposed through this
    // provider rather than built here. The view-holder registry below is derived from it once.
    this.frameRegistryProvider = InstanceFactory.create(frameRegistry);
    this.frameViewHolderRegistryProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // The HTTP cache directory is a single instance. Both the OkHttp Cache and the file cache
    // directory (providesFileCacheDirProvider) are derived from it, so they stay tied to the same
    // location.
    this.httpCacheDirProvider =
        DoubleCheck.provider(
            DataModule_ProvideHttpCacheDirFactory.create(dataModule, applicationProvider));
    // One Cache object is shared by the frame client, the default client and the offline manager.
    // OkHttp expects a single Cache instance per directory. Removing DoubleCheck here would open
    // several caches on the same directory.
    this.httpCache =
        DoubleCheck.provider(
            DataModule_ProvideHttpCacheFactory.create(dataModule, httpCacheDirProvider));
    // The interceptor and PDF interceptor are not scoped. Each time the set below is read, fresh
    // interceptor objects are created, so the frame client and the default client each hold their
    // own instances.
    this.interceptor = NYPAbstractModule_ProvideNYPInterceptorFactory.create(applicationProvider);
    this.pdfInterceptor = PdfInterceptor_Factory.create(applicationProvider);
    // The builder arguments are the counts of single-element providers (three) and collection
    // providers (none). Keep them in step when adding or removing an addProvider call. The set
    // itself is not scoped and is rebuilt on every get().
    this.interceptorSetSecondary =
        SetFactory.<Interceptor>builder(3, 0).addProvider(interceptor)
            .addProvider(NYPAbstractModule_ProvideStethoInterceptorFactory.create())
            .addProvider(pdfInterceptor)
            .build();
    // The frame client gets only the secondary interceptor set. The default client further down
    // gets both sets, so an interceptor added here also reaches the default client.
    this.frameHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideFrameHttpClientFactory.create(
                networkModule, httpCache, interceptorSetSecondary));
    this.imageUriTransformer =
        DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    this.sKAppConfigProvider = InstanceFactory.create(skAppConfig);
    // A new GsonBuilder is produced on every get(). In practice it is read once, because the Gson
    // that consumes it is a single instance.
    this.gsonBuilderProvider =
        ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(
            screenKitDynamicProviderModule);
    // The runtime type-adapter factories below are unscoped. Their only consumer is the single
    // Gson instance, so each is effectively built once. A new consumer of one of these providers
    // would get its own copy.
    this.provideFramesRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(
            gsonModule, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
    // The vendor-extensions class, theater, addition and action registries come from the
    // component's inputs. Each adapter factory reads the registry it is given, so whatever those
    // inputs hold decides what the Gson instance can deserialize.
    this.vendorExtensionsClassProvider = InstanceFactory.create(vendorExtensionsClass);
    this.provideVendorExtensionsTypeadapterFactoryProvider =
        GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(
            gsonModule, vendorExtensionsClassProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistry);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(
            gsonModule, theaterRegistryProvider);
    this.additionRegistryProvider = InstanceFactory.create(additionRegistry);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(
            gsonModule, additionRegistryProvider);
    this.actionRegistryProvider = InstanceFactory.create(actionRegistry);
    this.provideActionsRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(
            gsonModule, actionRegistryProvider);
    // The colour parser must be assigned before the validator that captures it.
    this.providesColorParserProvider =
        SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModule);
    this.provideColorStringValidatorProvider =
        GsonModule_ProvideColorStringValidatorFactory.create(
            gsonModule, providesColorParserProvider);
    // The builder size is the number of map entries, currently one. The key is the ColorString
    // annotation class and the value is its validator. Add an entry and raise the size together.
    // The map's values are fetched from their providers each time the map is read.
    this.colorStringValidatorMapProvider =
        MapFactory.<Class<?>, FieldValidator>builder(1)
            .put(ColorString.class, provideColorStringValidatorProvider)
            .build();
    this.provideVerifyTypeAdapterFactoryProvider =
        GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(
            gsonModule, colorStringValidatorMapProvider);
    // A single Gson instance is built from the app config, the builder and all seven adapter
    // factories. The parsers, podcast state manager and bookmark manager all share it. Adapter
    // factories created after the first get() are never seen by it.
    this.provideGsonProvider =
        DoubleCheck.provider(
            GsonModule_ProvideGsonFactory.create(
                gsonModule,
                sKAppConfigProvider,
                gsonBuilderProvider,
                provideFramesRuntimeTypeAdapterFactoryProvider,
                provideContentEntryRuntimeTypeAdapterFactoryProvider,
                provideVendorExtensionsTypeadapterFactoryProvider,
                providesTheaterRuntimeTypeAdapterFactoryProvider,
                provideAdditionsRuntimeTypeAdapterFactoryProvider,
                provideActionsRuntimeTypeAdapterFactoryProvider,
                provideVerifyTypeAdapterFactoryProvider));
    this.provideNetworkReceiverProvider =
        DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory
            .create(applicationProvider));
    // The ticker and weather services are unscoped, but each updater is a single instance. An
    // updater therefore keeps using whatever service it received when it was first built.
    this.provideTickerServiceProvider =
        NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(
            newsKitDynamicProviderModule);
    this.provideTickerUpdaterProvider =
        DoubleCheck.provider(NewsKitModule_ProvideTickerUpdaterFactory.create(
            provideTickerServiceProvider,
            schedulersProvider));
    this.provideWeatherServiceProvider =
        NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(
            newsKitDynamicProviderModule);
    this.provideWeatherUpdaterProvider =
        DoubleCheck.provider(NewsKitModule_ProvideWeatherUpdaterFactory.create(
            provideWeatherServiceProvider,
            schedulersProvider));
    // The text-scale cycler wraps the single float preference above. A cycler step and a direct
    // read of the preference observe the same value.
    this.provideTextScaleCyclerProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideTextScaleCyclerFactory.create(floatPreferenceProvider));
    this.bindBrandFeatureProvider =
        DoubleCheck.provider(BrandConfigurationImpl_Factory.create());
    // The time provider is unscoped, so the memory cache, persistence-related repositories and
    // offline manager may each receive a different instance.
    this.providesTimeProvider =
        SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModule);
    // One memory cache is shared by the paging repository, the unscoped theater repository and the
    // NYP app repository. Entries written through one are visible to the others.
    this.provideMemoryCacheProvider =
        DoubleCheck.provider(
            DataModule_ProvideMemoryCacheFactory.create(
                dataModule, sKAppConfigProvider, providesTimeProvider));
    this.providesStorageProvider =
        ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(
            screenKitDynamicProviderModule);
    // The file cache directory is derived from the HTTP cache directory, not from the application
    // directly. Moving the HTTP cache location moves this one too.
    this.providesFileCacheDirProvider =
        DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModule,
            httpCacheDirProvider));
    this.provideStatFsProvider =
        DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModule));
    this.providesDomainKeyProvider =
        ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(
            screenKitDynamicProviderModule);
    // The persistence manager is a single instance combining storage, the file cache directory,
    // disk statistics and the domain key provider. Every repository and the offline manager write
    // through the same manager.
    this.providePersistenceManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvidePersistenceManagerFactory.create(
                dataModule,
                providesStorageProvider,
                providesFileCacheDirProvider,
                provideStatFsProvider,
                providesDomainKeyProvider));
    // The Blaize service is a single instance bound to the shared event bus. The login/register
    // view-model factory below is also a single instance, so it keeps this exact service.
    this.providesBlaizeServiceImplProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvidesBlaizeServiceImplFactory.create(eventBus));
    this.provideVideoUriTransformerProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideVideoUriTransformerFactory
                .create());
    this.nYPStickyAdListenerProvider =
        DoubleCheck.provider(NYPStickyAdListener_Factory.create());
    this.providesNYPHostUtilsProvider =
        DoubleCheck.provider(
            NYPModule_ProvidesNYPHostUtilsFactory.create(
                nYPModule, applicationProvider));
    this.getOutbrainLruCacheProvider =
        DoubleCheck.provider(OutbrainLRUCache_Factory.create());
    // This UserManager comes from the dynamic provider module and is unscoped. The
    // NYPBasicUserManager further down is a separate, scoped binding of a different type, and the
    // two are not interchangeable.
    this.providesUserManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(
            screenKitDynamicProviderModule);
    this.getNewsKitAppConfigProvider = InstanceFactory.create(nkAppConfig);
    // The podcast state manager captures the shared Gson, a UserManager from the unscoped
    // provider, and the NewsKit config given to the component.
    this.podcastStateManagerProvider =
        DoubleCheck.provider(PodcastStateManager_Factory.create(
            provideGsonProvider, providesUserManagerProvider, getNewsKitAppConfigProvider));
    this.provideDeviceInfoInterceptorProvider =
        NetworkModule_ProvideDeviceInfoInterceptorFactory.create(
            networkModule, applicationProvider);
    this.provideChuckerInterceptorProvider =
        DebugNetworkModule_ProvideChuckerInterceptorFactory.create(
            debugNetworkModule, applicationProvider);
    // Same sizing rule as the secondary set: three single providers and no collections. This set
    // is also rebuilt on every get(), so the device-info, Chucker and disable-cache interceptors
    // are created fresh for each consumer.
    this.interceptorSet =
        SetFactory.<Interceptor>builder(3, 0).addProvider(provideDeviceInfoInterceptorProvider)
            .addProvider(provideChuckerInterceptorProvider)
            .addProvider(NYPAbstractModule_ProvidesDisableCacheInterceptorFactory.create())
            .build();
    // The default client receives the shared Cache, the app config and both interceptor sets. It
    // is a single instance, so the interceptor sets are read only once, when the client is first
    // built.
    this.defaultClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDefaultClientFactory.create(
                networkModule, httpCache, sKAppConfigProvider, interceptorSet,
                interceptorSetSecondary));
    this.provideRequestBuilderProvider =
        DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
    // Network is a single instance built on the default client, not on the frame client. Requests
    // made through it use both interceptor sets.
    this.provideNetworkProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkFactory.create(
                networkModule, defaultClientProvider, provideRequestBuilderProvider));
    this.providesTheaterParserProvider =
        ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(
            screenKitDynamicProviderModule);
    this.providesFollowManagerProvider =
        ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(
            screenKitDynamicProviderModule);
    this.providesAppRepositoryProvider =
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(
            screenKitDynamicProviderModule);
    this.providesRequestParamsBuilderProvider =
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(
            screenKitDynamicProviderModule);
    // There are three separate TheaterRepository bindings. This one (paging) is a single instance
    // created through NYPModule. The one below (provideTheaterRepositoryProvider) takes the same
    // dependencies but builds a new repository on every get(). providesTheaterRepositoryProvider
    // comes from the dynamic module and is the one the offline manager uses. Changing one leaves
    // the others untouched.
    this.providePagingRepositoryProvider =
        DoubleCheck.provider(
            NYPModule_ProvidePagingRepositoryFactory.create(
                nYPModule,
                getNewsKitAppConfigProvider,
                provideMemoryCacheProvider,
                provideNetworkProvider,
                providesTheaterParserProvider,
                providePersistenceManagerProvider,
                providesTimeProvider,
                providesFollowManagerProvider,
                providesAppRepositoryProvider,
                providesRequestParamsBuilderProvider));
    this.getLoginRegisterViewModelFactoryProvider =
        DoubleCheck.provider(
            NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory.create(
                providesBlaizeServiceImplProvider));
    this.provideTheaterRepositoryProvider =
        NYPAbstractModule_ProvideTheaterRepositoryFactory.create(
            getNewsKitAppConfigProvider,
            provideMemoryCacheProvider,
            provideNetworkProvider,
            providesTheaterParserProvider,
            providePersistenceManagerProvider,
            providesTimeProvider,
            providesFollowManagerProvider,
            providesAppRepositoryProvider,
            providesRequestParamsBuilderProvider);
    // The app, collection and article parsers are unscoped but all read the single Gson instance.
    // Each get() gives a new parser with the same deserialization rules.
    this.provideAppParserProvider =
        NYPAbstractModule_ProvideAppParserFactory.create(
            provideGsonProvider);
    this.provideCollectionParserProvider =
        NYPAbstractModule_ProvideCollectionParserFactory.create(
            provideGsonProvider);
    this.provideArticleParserProvider =
        NYPAbstractModule_ProvideArticleParserFactory.create(
            provideGsonProvider);
    this.providesTypefaceCacheProvider =
        ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(
            screenKitDynamicProviderModule);
    this.typefaceUtilProvider =
        TypefaceUtil_Factory.create(providesTypefaceCacheProvider);
    // The bookmark manager is a single instance. The collection-builder provider is unscoped, so
    // each call the manager makes to it yields a new builder.
    this.provideBookmarkManagerProvider =
        DoubleCheck.provider(
            NYPAbstractModule_ProvideBookmarkManagerFactory.create(
                applicationProvider, provideGsonProvider, providesUserManagerProvider,
                getNewsKitAppConfigProvider, eventBus,
                (Provider) BookmarkCollectionBuilderImpl_Factory.create(),
                typefaceUtilProvider));
    this.provideFrameInjectorProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideFrameInjectorFactory.create());
    this.provideRecyclerViewStrategyProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideRecyclerViewStrategyFactory.create());
    this.provideInterstitialTriggerProvider =
        DoubleCheck.provider(
            NYPAbstractModule_ProvideInterstitialTriggerFactory.create(
                applicationProvider, getNewsKitAppConfigProvider));
    this.providesAnalyticsTrackerProvider =
        NYPAbstractModule_ProvidesAnalyticsTrackerFactory.create(applicationProvider);
    // The analytics manager is a single instance, but the Tracker provider is unscoped. The
    // manager keeps whatever Tracker it was given when first built.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideAnalyticsManagerFactory.create(
            applicationProvider, providesAnalyticsTrackerProvider, eventBus));
    this.providesPaywallManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(
            screenKitDynamicProviderModule);
    // This is the NYPBasicUserManager, built from the application and the dynamic module's
    // PaywallManager. It is one instance per component, separate from the unscoped UserManager
    // above.
    this.provideUserManagerProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideUserManagerFactory.create(
            applicationProvider, providesPaywallManagerProvider));
    this.provideMediaFileRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.provideDownloadWorkerProvider =
        FileModule_ProvideDownloadWorkerProviderFactory.create(
            fileModule, provideMediaFileRepositoryProvider);
    // The sizes are two single providers and no collections: the download worker provider and the
    // Airship worker provider.
    this.setOfWorkerProvider =
        SetFactory.<WorkerProvider>builder(2, 0).addProvider(provideDownloadWorkerProvider)
            .addProvider(NYPAbstractModule_ProvidesAirshipWorkerProviderFactory.create())
            .build();
    // The worker factory is unscoped. Every get() builds a new factory together with a freshly
    // built set of worker providers.
    this.nYPWorkerFactoryImplProvider =
        NYPWorkerFactoryImpl_Factory.create(setOfWorkerProvider);
    this.providesColorStyleHelperProvider =
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(
            screenKitDynamicProviderModule);
    this.providesNypUiModeHelperProvider =
        NYPAbstractModule_ProvidesNypUiModeHelperFactory.create(applicationProvider);
    // The intent helper is unscoped. The text style helper and the router each get their own
    // instance, built on the single video URI transformer.
    this.providesNYPIntentHelperProvider =
        NYPAbstractModule_ProvidesNYPIntentHelperFactory.create(
            applicationProvider, provideVideoUriTransformerProvider,
            providesNypUiModeHelperProvider);
    this.provideTextStyleHelperProvider =
        NYPAbstractModule_ProvideTextStyleHelperFactory.create(
            providesColorStyleHelperProvider,
            providesTypefaceCacheProvider,
            getNewsKitAppConfigProvider,
            eventBus,
            providesNYPIntentHelperProvider);
    this.providesNypRouterProvider =
        NYPAbstractModule_ProvidesNypRouterFactory.create(providesNYPIntentHelperProvider);
    // This AppParser comes from the dynamic module and is the one the NYP app repository uses. It
    // is distinct from provideAppParserProvider above, which is built on the shared Gson.
    this.providesAppParserProvider =
        ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(
            screenKitDynamicProviderModule);
    this.provideConfigProvider =
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(
            screenKitDynamicProviderModule);
    // The NYP app repository is unscoped. Each get() builds a new repository, but all of them
    // share the single memory cache, network and persistence manager.
    this.providesNypAppRepositoryProvider =
        NYPAbstractModule_ProvidesNypAppRepositoryFactory.create(
            getNewsKitAppConfigProvider,
            provideMemoryCacheProvider,
            provideNetworkProvider,
            providesAppParserProvider,
            providePersistenceManagerProvider,
            providesTimeProvider,
            provideConfigProvider);
    this.providesTheaterRepositoryProvider =
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(
            screenKitDynamicProviderModule);
    this.provideArticleRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.providesImageLoaderProvider =
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(
            screenKitDynamicProviderModule);
    // This field holds the NypOfflineManager as a single instance. It shares the same
    // SharedPreferences, HTTP Cache, persistence manager and network receiver singletons as the
    // rest of the component. Because it captures the dynamic-module repositories, offline work
    // reads through those bindings rather than the NYP ones.
    this.providesMappedTheatersMapProvider =
        DoubleCheck.provider(
            NYPAbstractModule_ProvideNypOfflineManagerFactory.create(
                applicationProvider, getNewsKitAppConfigProvider,
                provideNetworkReceiverProvider, providePersistenceManagerProvider,
                sharedPreferences, providesTimeProvider, providesAppRepositoryProvider,
                providesTheaterRepositoryProvider, provideArticleRepositoryProvider,
                provideEditionRepositoryProvider, provideManifestRepositoryProvider,
                provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider,
                providesImageLoaderProvider, httpCache));
    // The NYP image loader is a single instance built on the single image URI transformer. The
    // dynamic module's ImageLoader used by the offline manager is a separate binding.
    this.proviceNYPImageLoaderProvider =
        DoubleCheck.provider(
            NYPAbstractModule_ProvideNYPImageLoaderFactory.create(
                imageUriTransformer));
  }
}
