/*
 * Wires the object graph for the news app: the nested Builder collects the Application, two app
 * configs, three type registries, a vendor-extensions class and two optional dynamic-provider
 * modules, and the private constructor turns them into provider fields in two ordered passes.
 * Shared services such as the event bus, Gson, the OkHttp clients, caches, repositories and the
 * download scheduler are wrapped in DoubleCheck, so each is built on its first get() and reused
 * after that. Values that come from ScreenKitDynamicProviderModule or NewsKitDynamicProviderModule
 * are asked of the module again on every use. The inject methods push these values into views,
 * frames, activities, services and workers. Two nested subcomponents, one for theater activities
 * and one for screen views, keep a reference to this component and read its fields directly.
 */
package com.sylavel.newskit.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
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
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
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
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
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
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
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
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.TheaterActivity2_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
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
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.ads.adunits.AdUnit;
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
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.InstagramFrame;
import com.sylavel.newskit.frame.InstagramFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.VelmenixFrame;
import com.sylavel.newskit.frame.VelmenixFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Extends NewsKitComponent and overrides its accessors and inject methods. The constructor is
 * private, so the only way in is builder(). Fields hold a provider per binding, plus a few plain
 * values that inject methods read without any provider in between.
 */
public final class DaggerNewsKitComponent extends NewsKitComponent {
  /**
   * Wraps the Action registry given to the builder. Its only reader is the Action runtime type
   * adapter factory, which feeds the shared Gson.
   */
  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  /**
   * Wraps the Addition registry from the builder. Its only reader is the additions runtime type
   * adapter factory, which is one of the inputs to the shared Gson.
   */
  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  /**
   * Provider over the SKAppConfig instance. The Gson, memory cache, HTTP client, default
   * repositories, follow manager, disk cache, request params builder and bar style applier read
   * it. Inject methods use the plain appConfig field instead.
   */
  private Provider<SKAppConfig> appConfigProvider;

  /**
   * Provider over the NKAppConfig instance. Its readers are the ad type adapter factory, the
   * offline manager from NewsKitModule, the NewsKit default repositories and managers, and the
   * media file repository.
   */
  private Provider<NKAppConfig> appConfigProvider2;

  /**
   * Provider over the Application. It is the root input for shared preferences, the cache and
   * media directories, the network receiver, both interceptors, the work manager and several
   * default managers.
   */
  private Provider<Application> applicationProvider;

  /**
   * One EventBus for the whole component, created on first get(). The default analytics and
   * bookmark managers share it, and the inject methods give it to containers, frames, galleries,
   * the web view activity and the theater activities.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Provider over the FrameRegistry. It feeds the frame view holder registry and the frames
   * runtime type adapter factory. DataTransforms receives the plain frameRegistry field instead.
   */
  private Provider<FrameRegistry> frameRegistryProvider;

  /**
   * Map with one entry, keyed by the ColorString annotation class, whose value is the color string
   * validator. MapFactory reads the validator provider again on each get(), and the verify type
   * adapter factory is its only reader.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  /**
   * Set holding the device info interceptor and the Chucker interceptor. Only the default OkHttp
   * client reads it.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * Single NewsKitDynamicProvider assembled at the end of initialize2 from the default-module
   * providers. dynamicProvider() returns it.
   */
  private Provider<NewsKitDynamicProvider> newsKitDynamicProvider;

  /**
   * Unscoped, so each get() asks GsonModule for a new adapter factory over the actions registry.
   * The shared Gson reads it once, when Gson is first built.
   */
  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Ad runtime type adapter factory built from NKGsonModule and the NKAppConfig. It feeds only
   * provideGsonBuilderProvider2, not the inputs of the shared Gson.
   */
  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  /**
   * Unscoped adapter factory over the additions registry. The shared Gson reads it when it is
   * first built.
   */
  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Default analytics manager built on the shared EventBus. It is handed only to
   * NewsKitDynamicProvider. NewsKitApplication instead receives the analytics manager returned by
   * ScreenKitDynamicProviderModule.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Default app parser built once on the shared Gson, for NewsKitDynamicProvider. The app
   * repository instead uses providesAppParserProvider from the module.
   */
  private Provider<AppParser> provideAppParserProvider;

  /**
   * App parser from NewsKitModule on the shared Gson. It is unscoped, and NewsKitDynamicProvider
   * is its only reader.
   */
  private Provider<AppParser> provideAppParserProvider2;

  /**
   * Default app rating, built once from the Application, the NKAppConfig and the shared
   * preferences.
   */
  private Provider<AppRating> provideAppRatingProvider;

  /**
   * Default article parser, built once on the shared Gson and passed to NewsKitDynamicProvider. It
   * does not feed the default article repository.
   */
  private Provider<ArticleParser> provideArticleParserProvider;

  /**
   * Article parser taken from NewsKitDynamicProviderModule on each get(). The default article
   * repository is built with this one.
   */
  private Provider<ArticleParser> provideArticleParserProvider2;

  /**
   * Article repository from NewsKitDynamicProviderModule. It is read only by the NewsKitModule
   * offline manager. Inject methods call the module directly instead of using this field.
   */
  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  /**
   * Default article repository, created once and handed to NewsKitDynamicProvider.
   */
  private Provider<ArticleRepository> provideArticleRepositoryProvider2;

  /**
   * Default bar style applier. It has no DoubleCheck, so every get() builds a new one from the
   * module's image loader, color style helper and version checker and from the SKAppConfig.
   */
  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  /**
   * Bitmap file manager from ScreenKitDynamicProviderModule, the only input of the default bitmap
   * saver. NewsKitDynamicProvider gets a separate default bitmap file manager factory.
   */
  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  /**
   * Default bitmap saver. It is unscoped, so each get() builds a new saver over whatever bitmap
   * file manager the module returns at that moment.
   */
  private Provider<BitmapSaver> provideBitmapSaverProvider;

  /**
   * Default bookmark manager, created once for NewsKitDynamicProvider. Inject methods instead take
   * the bookmark manager from NewsKitDynamicProviderModule.
   */
  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  /**
   * Chucker interceptor from DebugNetworkModule, built from the Application. Its only use is as
   * one of the two members of namedSetOfInterceptorProvider.
   */
  private Provider<Interceptor> provideChuckerInterceptorProvider;

  /**
   * Default collection parser, created once on the shared Gson, for NewsKitDynamicProvider.
   */
  private Provider<CollectionParser> provideCollectionParserProvider;

  /**
   * Collection parser from NewsKitDynamicProviderModule. The default collection repository is
   * built with this one.
   */
  private Provider<CollectionParser> provideCollectionParserProvider2;

  /**
   * Collection repository from NewsKitDynamicProviderModule. It is read only by the NewsKitModule
   * offline manager.
   */
  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  /**
   * Default collection repository, created once and handed to NewsKitDynamicProvider.
   */
  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;

  /**
   * Validator for ColorString fields. It is built on the module color parser and is the single
   * value in the validator map.
   */
  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * Default color style helper, created once from the module's UI mode helper and the color
   * parser, for NewsKitDynamicProvider.
   */
  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  /**
   * Default config provider, created once and given to NewsKitDynamicProvider.
   */
  private Provider<ConfigProvider> provideConfigProvider;

  /**
   * Config provider from ScreenKitDynamicProviderModule. Every default repository, the media file
   * repository and the default request params builder take this one, not the default.
   */
  private Provider<ConfigProvider> provideConfigProvider2;

  /**
   * Unscoped content entry adapter factory from GsonModule. It needs no registry and feeds the
   * shared Gson.
   */
  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Main OkHttp client, created once. It carries the HTTP cache, the SKAppConfig, both
   * interceptors and an empty second set. The Network object wraps it.
   */
  private Provider<OkHttpClient> provideDefaultClientProvider;

  /**
   * Device info interceptor built from the Application. Its only use is as one of the two members
   * of the interceptor set.
   */
  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  /**
   * Default disk cache over the repository cache directory, created once for
   * NewsKitDynamicProvider.
   */
  private Provider<DiskCache> provideDiskCacheProvider;

  /**
   * Default domain key provider, created once for NewsKitDynamicProvider. The persistence, storage
   * and media beans use providesDomainKeyProvider instead.
   */
  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  /**
   * Downloads scheduler from NewsKitDynamicProviderModule. Its only use is as an input to the
   * media file manager.
   */
  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  /**
   * Default edition parser, created once on the shared Gson, for NewsKitDynamicProvider.
   */
  private Provider<EditionParser> provideEditionParserProvider;

  /**
   * Edition parser from NewsKitDynamicProviderModule. The default edition repository uses it.
   */
  private Provider<EditionParser> provideEditionParserProvider2;

  /**
   * Edition repository from NewsKitDynamicProviderModule, read only by the NewsKitModule offline
   * manager.
   */
  private Provider<EditionRepository> provideEditionRepositoryProvider;

  /**
   * Default edition repository, created once for NewsKitDynamicProvider.
   */
  private Provider<EditionRepository> provideEditionRepositoryProvider2;

  /**
   * Default saved-file parser, created once on the shared Gson, for NewsKitDynamicProvider.
   */
  private Provider<SavedFileParser> provideFileParserProvider;

  /**
   * Saved-file parser from NewsKitDynamicProviderModule. The media file repository is built with
   * it.
   */
  private Provider<SavedFileParser> provideFileParserProvider2;

  /**
   * Follow manager from ScreenKitDynamicProviderModule. The default theater repository and
   * FollowFrame take this one, and followManager() returns it.
   */
  private Provider<FollowManager> provideFollowManagerProvider;

  /**
   * Default follow manager, built once from the shared Gson, the module's user manager and the
   * SKAppConfig, for NewsKitDynamicProvider.
   */
  private Provider<FollowManager> provideFollowManagerProvider2;

  /**
   * Second OkHttp client, created once over the same HTTP cache but with an empty interceptor set.
   * Its only use is injection into FrameInjected.
   */
  private Provider<OkHttpClient> provideFrameHttpClientProvider;

  /**
   * Default frame injector, created once for NewsKitDynamicProvider. Container views receive the
   * module's frame injector instead.
   */
  private Provider<FrameInjector> provideFrameInjectorProvider;

  /**
   * Single frame view holder registry built from the FrameRegistry. FrameAdapter.Injected and
   * ExpandableFrame.ViewHolder share it.
   */
  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  /**
   * Unscoped frames adapter factory over the frame registry. It is one of the nine inputs to the
   * shared Gson.
   */
  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  /**
   * Default ScreenKit Gson builder, created once for NewsKitDynamicProvider. It is not the builder
   * the shared Gson starts from.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider;

  /**
   * NewsKit default Gson builder, created once with the ad adapter factory, for
   * NewsKitDynamicProvider.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider2;

  /**
   * Single Gson shared by every default parser, the default follow, bookmark and recently-viewed
   * managers, and NewsKitApplication.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * HTTP cache directory, resolved once from the Application. The HTTP cache, the file cache
   * directory and VimeoFrame view holders all derive from it.
   */
  private Provider<File> provideHttpCacheDirProvider;

  /**
   * Single OkHttp Cache over the HTTP cache directory. Both OkHttp clients and the NewsKitModule
   * offline manager share it.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Default image loader, created once over the image URI transformer, for NewsKitDynamicProvider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Single image URI transformer. It feeds the default image loader and is injected into frames
   * and both gallery activities.
   */
  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  /**
   * Default intent helper, created once for NewsKitDynamicProvider.
   */
  private Provider<IntentHelper> provideIntentHelperProvider;

  /**
   * Intent helper from NewsKitModule, built from the Application and the video URI transformer. It
   * is unscoped, and NewsKitDynamicProvider is its only reader.
   */
  private Provider<IntentHelper> provideIntentHelperProvider2;

  /**
   * Default interstitial trigger, created once from the Application and the NKAppConfig. Article
   * theater activities get the module's trigger instead.
   */
  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;

  /**
   * Default location manager, created once from the Application. LocationFrame gets the module's
   * manager instead.
   */
  private Provider<ReelLocationManager> provideLocationManagerProvider;

  /**
   * Default manifest parser, created once on the shared Gson.
   */
  private Provider<ManifestParser> provideManifestParserProvider;

  /**
   * Manifest parser from NewsKitDynamicProviderModule. The default manifest repository uses it.
   */
  private Provider<ManifestParser> provideManifestParserProvider2;

  /**
   * Manifest repository from NewsKitDynamicProviderModule, read only by the NewsKitModule offline
   * manager.
   */
  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  /**
   * Default manifest repository, created once for NewsKitDynamicProvider.
   */
  private Provider<ManifestRepository> provideManifestRepositoryProvider2;

  /**
   * Media directory resolved once from the Application by FileModule. It is the root of the media
   * storage chain.
   */
  private Provider<File> provideMediaDirProvider;

  /**
   * Media file repository from FileModule, created once. It shares the memory cache, network, time
   * provider and config with the other repositories, but its persistence manager is the media one.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  /**
   * Media file repository from NewsKitDynamicProviderModule. The media file manager, banner frames
   * and the download worker provider use this one.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider2;

  /**
   * Persistence manager for media, created once from the media storage, the media directory, the
   * shared StatFs provider and the module's domain key provider.
   */
  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  /**
   * Storage provider for media, created once over the media directory and the module's domain key
   * provider.
   */
  private Provider<StorageProvider> provideMediaStorageProvider;

  /**
   * Single memory cache built from the SKAppConfig and the time provider. Every default repository
   * and the media file repository share it.
   */
  private Provider<MemoryCache> provideMemoryCacheProvider;

  /**
   * Single Network built on the main OkHttp client and the request builder. The repositories and
   * the Twitter network share it. It is a different type from the one network() creates.
   */
  private Provider<Network> provideNetworkProvider;

  /**
   * Single network receiver built from the Application. The offline manager, container views and
   * NewsKitApplication share it.
   */
  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  /**
   * Offline manager from NewsKitModule, created once from fifteen inputs, for
   * NewsKitDynamicProvider.
   */
  private Provider<OfflineManager> provideNkOfflineManagerProvider;

  /**
   * Default ScreenKit offline manager, created once with no inputs.
   */
  private Provider<OfflineManager> provideOfflineManagerProvider;

  /**
   * Default paywall manager, created once, for NewsKitDynamicProvider.
   */
  private Provider<PaywallManager> providePaywallManagerProvider;

  /**
   * Default permissions manager, created once with no inputs.
   */
  private Provider<NKPermissionsManager> providePermissionsManagerProvider;

  /**
   * Default persisted screen manager, created once, for NewsKitDynamicProvider.
   */
  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  /**
   * Main persistence manager, created once. It reads the module's storage provider and domain key
   * provider, the file cache directory and the StatFs provider.
   */
  private Provider<PersistenceManager> providePersistenceManagerProvider;

  /**
   * Default push intent handler, created once around the offline manager from
   * ScreenKitDynamicProviderModule.
   */
  private Provider<PushIntentHandler> providePushIntentHandlerProvider;

  /**
   * Default recently-viewed manager, created once from the shared Gson, the module's user manager
   * and the NKAppConfig.
   */
  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;

  /**
   * Repository cache directory resolved once from the Application. Its only reader is the default
   * disk cache.
   */
  private Provider<File> provideRepositoryCacheDirProvider;

  /**
   * Single request builder from NetworkModule, used only by the Network.
   */
  private Provider<RequestBuilder> provideRequestBuilderProvider;

  /**
   * Default request params builder, created once from the SKAppConfig and the module's config
   * provider.
   */
  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  /**
   * Default runtime frame state manager, created once. FrameInjected receives the module's manager
   * instead.
   */
  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  /**
   * Single RxSharedPreferences over the shared preferences. It backs the text scale preference and
   * the FileModule downloads helper.
   */
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  /**
   * Single schedulers provider, shared by the ticker and weather updaters and by most inject
   * methods.
   */
  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Default search parser, created once on the shared Gson.
   */
  private Provider<SearchParser> provideSearchParserProvider;

  /**
   * Default search repository, created once over provideSearchResultParserProvider rather than the
   * default search parser.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Search result parser from NewsKitDynamicProviderModule, the parser the default search
   * repository reads.
   */
  private Provider<SearchParser> provideSearchResultParserProvider;

  /**
   * Single SharedPreferences from the Application. The offline manager, the app rating and
   * RadioListFrame share it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Single StatFs provider, shared by the main and the media persistence managers.
   */
  private Provider<StatFsProvider> provideStatFsProvider;

  /**
   * Default storage provider, created once from the module's disk cache, the time provider and the
   * module's domain key provider.
   */
  private Provider<StorageProvider> provideStorageProvider;

  /**
   * Single text scale cycler over the text scale preference. Article and collection screen view
   * model entries and theater activities share it.
   */
  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  /**
   * Float text scale preference, created once from RxSharedPreferences. Every TextScale made by
   * textScale() receives this same preference.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  /**
   * Default text style helper, created once from the module's color style helper, typeface cache
   * and intent helper.
   */
  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  /**
   * Default theater error handler, created once for NewsKitDynamicProvider.
   */
  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  /**
   * Default theater parser, created once on the shared Gson, for NewsKitDynamicProvider.
   */
  private Provider<TheaterParser> provideTheaterParserProvider;

  /**
   * Default theater screens load config, created once for NewsKitDynamicProvider.
   */
  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  /**
   * Ticker data service taken from NewsKitDynamicProviderModule. It is read when the ticker
   * updater is first built.
   */
  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  /**
   * Single ticker updater over the module's ticker service and the schedulers. Every
   * TickerListFrame receives this same updater.
   */
  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  /**
   * Default Twitter network, created once from the shared Network and the module's Twitter parser.
   */
  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  /**
   * Default Twitter parser, created once on the shared Gson. The Twitter network uses the module's
   * parser instead.
   */
  private Provider<TwitterParser> provideTwitterParserProvider;

  /**
   * Default typeface cache, created once. typefaceCache() returns the module's cache instead.
   */
  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  /**
   * Default UI mode helper, created once from the Application, for NewsKitDynamicProvider.
   */
  private Provider<UiModeHelper> provideUiModeHelperProvider;

  /**
   * Default user manager, created once from the Application and the module's paywall manager.
   */
  private Provider<UserManager> provideUserManagerProvider;

  /**
   * Unscoped adapter factory for the vendor extensions class passed to the builder. It feeds the
   * shared Gson.
   */
  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  /**
   * Unscoped verify adapter factory over the validator map. It is the last of the inputs to the
   * shared Gson.
   */
  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  /**
   * Default version checker, created once with no inputs.
   */
  private Provider<VersionChecker> provideVersionCheckerProvider;

  /**
   * Single video URI transformer. Its only reader is the NewsKitModule intent helper.
   */
  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  /**
   * Weather data service from NewsKitDynamicProviderModule. It is read when the weather updater is
   * first built.
   */
  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  /**
   * Single weather updater over the module's weather service and the schedulers. Every
   * WeatherFrame receives it.
   */
  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  /**
   * Work back-off provider from FileModule, created once, for NewsKitDynamicProvider.
   */
  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;

  /**
   * Work back-off provider from NewsKitDynamicProviderModule. It is the one the downloads
   * scheduler is built with.
   */
  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  /**
   * Work constraints provider from FileModule, created once, for NewsKitDynamicProvider.
   */
  private Provider<WorkConstraintsProvider> provideWorkConstraintsProvider;

  /**
   * Work constraints provider from NewsKitDynamicProviderModule. It is the one the downloads
   * scheduler is built with.
   */
  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  /**
   * App parser from ScreenKitDynamicProviderModule. The default app repository is built with it.
   */
  private Provider<AppParser> providesAppParserProvider;

  /**
   * Default app repository, created once for NewsKitDynamicProvider.
   */
  private Provider<AppRepository> providesAppRepositoryProvider;

  /**
   * App repository from ScreenKitDynamicProviderModule. The default theater repository and the
   * NewsKitModule offline manager read this one.
   */
  private Provider<AppRepository> providesAppRepositoryProvider2;

  /**
   * Unscoped, so each get() asks SKUtilsModule for a color parser. It feeds the color string
   * validator and the default color style helper.
   */
  private Provider<ColorParser> providesColorParserProvider;

  /**
   * Color style helper from ScreenKitDynamicProviderModule. The default text style helper and bar
   * style applier use it.
   */
  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  /**
   * Disk cache from ScreenKitDynamicProviderModule. Its only reader is the default storage
   * provider.
   */
  private Provider<DiskCache> providesDiskCacheProvider;

  /**
   * Domain key provider from ScreenKitDynamicProviderModule. The main and media persistence chains
   * and the default storage provider share it.
   */
  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  /**
   * Downloads helper from NewsKitDynamicProviderModule. Its only use is as an input to the media
   * file manager.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  /**
   * FileModule downloads helper, created once from RxSharedPreferences and the identifier
   * provider, for NewsKitDynamicProvider.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;

  /**
   * FileModule downloads scheduler, created once from the WorkManager and the module's constraints
   * and back-off providers.
   */
  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;

  /**
   * File cache directory derived once from the HTTP cache directory. Its only reader is the main
   * persistence manager.
   */
  private Provider<File> providesFileCacheDirProvider;

  /**
   * Gson builder from ScreenKitDynamicProviderModule. The shared Gson starts from this builder.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * Unscoped identifier provider from UtilsModule, used by the FileModule downloads helper.
   */
  private Provider<IdentifierProvider> providesIdentifierProvider;

  /**
   * Image loader from ScreenKitDynamicProviderModule. It feeds the default bar style applier and
   * the offline manager.
   */
  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Intent helper from ScreenKitDynamicProviderModule. The text style helper and the NewsKitModule
   * router are built with it.
   */
  private Provider<IntentHelper> providesIntentHelperProvider;

  /**
   * Media file manager, created once from the module's media file repository, downloads scheduler
   * and downloads helper.
   */
  private Provider<FileManager> providesMediaFileManagerProvider;

  /**
   * Offline manager from ScreenKitDynamicProviderModule. Its only reader is the push intent
   * handler.
   */
  private Provider<OfflineManager> providesOfflineManagerProvider;

  /**
   * Paywall manager from ScreenKitDynamicProviderModule. Its only reader is the default user
   * manager.
   */
  private Provider<PaywallManager> providesPaywallManagerProvider;

  /**
   * Request params builder from ScreenKitDynamicProviderModule. The default theater repository and
   * the NewsKitModule offline manager read it.
   */
  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  /**
   * Default ScreenKit router, created once with no inputs.
   */
  private Provider<Router> providesRouterProvider;

  /**
   * NewsKitModule router over the module's intent helper. It is unscoped, and
   * NewsKitDynamicProvider is its only reader.
   */
  private Provider<Router> providesRouterProvider2;

  /**
   * Storage provider from ScreenKitDynamicProviderModule. Its only reader is the main persistence
   * manager.
   */
  private Provider<StorageProvider> providesStorageProvider;

  /**
   * Theater parser from ScreenKitDynamicProviderModule. The default theater repository is built
   * with this one.
   */
  private Provider<TheaterParser> providesTheaterParserProvider;

  /**
   * Default theater repository, created once from ten inputs, for NewsKitDynamicProvider.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  /**
   * Theater repository from ScreenKitDynamicProviderModule. Its only reader here is the
   * NewsKitModule offline manager.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  /**
   * Unscoped adapter factory over the theater registry. It feeds the shared Gson.
   */
  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  /**
   * Unscoped time provider from SKUtilsModule. The memory cache, the repositories and the default
   * storage provider each read it.
   */
  private Provider<TimeProvider> providesTimeProvider;

  /**
   * Twitter parser from ScreenKitDynamicProviderModule. The default Twitter network is built with
   * it.
   */
  private Provider<TwitterParser> providesTwitterParserProvider;

  /**
   * Typeface cache from ScreenKitDynamicProviderModule. Its only reader is the default text style
   * helper.
   */
  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  /**
   * UI mode helper from ScreenKitDynamicProviderModule. Its only reader is the default color style
   * helper.
   */
  private Provider<UiModeHelper> providesUiModeHelperProvider;

  /**
   * User manager from ScreenKitDynamicProviderModule. The default follow, bookmark and
   * recently-viewed managers read it.
   */
  private Provider<UserManager> providesUserManagerProvider;

  /**
   * Version checker from ScreenKitDynamicProviderModule. Its only reader is the default bar style
   * applier.
   */
  private Provider<VersionChecker> providesVersionCheckerProvider;

  /**
   * Single WorkManager obtained from the Application by FileModule. Its only reader is the
   * downloads scheduler.
   */
  private Provider<WorkManager> providesWorkManagerProvider;

  /**
   * Single theater activity view model factory. Every theater activity injected through any
   * theater subcomponent receives this same instance.
   */
  private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

  /**
   * Wraps the theater registry from the builder. Its only reader is the theater runtime type
   * adapter factory.
   */
  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  /**
   * Wraps the vendor extensions class from the builder. Its only reader is the vendor extensions
   * adapter factory.
   */
  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  /**
   * Self reference handed to the static nested builder classes, so that subcomponents can read
   * this component's private fields.
   */
  private final DaggerNewsKitComponent newsKitComponent = this;

  /**
   * Plain SKAppConfig, read directly by inject methods and view model entries without a provider
   * call.
   */
  private final SKAppConfig appConfig;

  /**
   * Module instance that most inject methods call on every injection. The builder supplies it or
   * creates a default one.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final FrameRegistry frameRegistry;

  private final FragmentsModule fragmentsModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Plain NKAppConfig, read directly by NewsKit views, activities and the view model entry.
   */
  private final NKAppConfig appConfig2;

  /**
   * Module instance called directly for bookmark, article, search, collection, location,
   * interstitial, recently-viewed and media file values.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Plain Application. network() passes it to each new Network it builds.
   */
  private final Application application;

  /**
   * Kept only so provideDownloadWorkerProvider() can pass FileModule to its factory.
   */
  private final FileModule fileModule;

  /**
   * Stores the values that inject methods read without providers, then fills every provider field.
   * The gson, data, network, preference and utility modules are not kept in fields; only
   * initialize and initialize2 read them.
   */
  private DaggerNewsKitComponent(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, DebugNetworkModule debugNetworkModule, PreferenceModule preferenceModule, SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, Application application, SKAppConfig appConfig, FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> theaterRegistry, TypeRegistry<Addition> additionsRegistry, TypeRegistry<Action> actionsRegistry, Class<? extends VendorExtensions> vendorExtensionsType, NKAppConfig appConfig2) {
    this.appConfig = appConfig;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModule;
    this.frameRegistry = frameRegistry;
    this.fragmentsModule = fragmentsModule;
    this.newsKitFragmentsModule = newsKitFragmentsModule;
    this.appConfig2 = appConfig2;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModule;
    this.application = application;
    this.fileModule = fileModule;
    // Must run before initialize2, because initialize2 reads providers assigned here, such as
    // provideGsonProvider, appConfigProvider2 and provideAdRuntimeTypeAdapterFactoryProvider.
    // Calling them in the other order would hand null providers to its factories.
    initialize(fragmentsModule, gsonModule, dataModule, networkModule, debugNetworkModule, preferenceModule, sKUtilsModule, screenKitDynamicProviderModule, nKGsonModule, fileModule, utilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
    // Completes the NewsKit, file and download bindings, then assembles NewsKitDynamicProvider
    // from the providers built in both passes.
    initialize2(fragmentsModule, gsonModule, dataModule, networkModule, debugNetworkModule, preferenceModule, sKUtilsModule, screenKitDynamicProviderModule, nKGsonModule, fileModule, utilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
  }

  /**
   * Returns a new Builder on each call, so two builders never share the values set on them.
   */
  public static NewsKitComponent.DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * First pass. Each line only reads fields assigned on earlier lines, so moving a line above its
   * inputs would pass null into a factory. DoubleCheck lines cache their first result; plain
   * factory lines build or fetch a new value on every get().
   */
  private void initialize(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final DebugNetworkModule debugNetworkModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final Application applicationParam, final SKAppConfig appConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry<Theater<?, ?>> theaterRegistryParam, final TypeRegistry<Addition> additionsRegistryParam, final TypeRegistry<Action> actionsRegistryParam, final Class<? extends VendorExtensions> vendorExtensionsTypeParam, final NKAppConfig appConfig2Param) {
    // DoubleCheck keeps the first object the factory returns and hands that same object to every
    // later get(), even when threads race on the first call.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // InstanceFactory returns the given Application itself on every get(); nothing is copied.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Shared preferences come before the Rx wrapper and the text scale preference, which are built
    // on them in the next two lines.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider));
    this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, provideSharedPreferencesProvider));
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider));
    this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
    // Holds a single registry of frame view holders for the lifetime of this component.
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.provideFrameHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, provideHttpCacheProvider, SetFactory.empty()));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    this.appConfigProvider = InstanceFactory.create(appConfigParam);
    // Unscoped module factory, so the module is asked for a Gson builder each time the shared
    // Gson's factory runs. Because Gson is cached, that happens once.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider);
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider);
    // builder(1) reserves one entry. The result maps ColorString.class to the color string
    // validator provider, and each get() builds the map anew.
    this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider);
    // Single Gson. On first get() it reads the app config, the module's Gson builder and seven
    // adapter factories: frames, content entries, vendor extensions, theaters, additions, actions
    // and verify.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
    this.provideNetworkReceiverProvider = DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory.create(applicationProvider));
    this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
    // The ticker service is read from the module once, when the updater is first built. Later
    // changes to what the module returns do not reach this cached updater.
    this.provideTickerUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideTickerUpdaterFactory.create(provideTickerServiceProvider, provideSchedulersProvider));
    this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
    // Same pattern as the ticker: the module's weather service is read when the weather updater is
    // first built.
    this.provideWeatherUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideWeatherUpdaterFactory.create(provideWeatherServiceProvider, provideSchedulersProvider));
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
    // The memory cache depends on the SKAppConfig and the time provider. Every repository created
    // below shares the one cache.
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, appConfigProvider, providesTimeProvider));
    this.provideDeviceInfoInterceptorProvider = NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModuleParam, applicationProvider);
    this.provideChuckerInterceptorProvider = DebugNetworkModule_ProvideChuckerInterceptorFactory.create(debugNetworkModuleParam, applicationProvider);
    // builder(2, 0) declares two single-value providers and no collection providers. Each get()
    // collects the device info and Chucker interceptors into a set of at most two.
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideDeviceInfoInterceptorProvider).addProvider(provideChuckerInterceptorProvider).build();
    // Cached default client. Its inputs are the HTTP cache, the SKAppConfig, the two-interceptor
    // set and an empty second set.
    this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, provideHttpCacheProvider, appConfigProvider, namedSetOfInterceptorProvider, SetFactory.empty()));
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
    // The Network is built once from the default client and the request builder, so all
    // repositories share one client.
    this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, provideDefaultClientProvider, provideRequestBuilderProvider));
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Main persistence manager. Its storage and domain key come from the module, its directory
    // from the file cache directory, and its disk statistics from StatFs.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Default app repository, built once from the shared cache, network and persistence, plus the
    // module's app parser and config provider.
    this.providesAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // Default theater repository. It mixes shared beans with the module's theater parser, follow
    // manager, app repository and request params builder.
    this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider2, providesRequestParamsBuilderProvider));
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    // The default follow manager needs the module's user manager, so that module provider is
    // assigned on the line just above.
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    // The default text style helper is built over three module providers: color style helper,
    // typeface cache and intent helper.
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider));
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideRepositoryCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    // No DoubleCheck, so each get() creates a new bitmap saver over the module's bitmap file
    // manager.
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    // No DoubleCheck, so NewsKitDynamicProvider's factory gets a new bar style applier on each
    // get() it makes.
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesColorStyleHelperProvider, providesVersionCheckerProvider, appConfigProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    this.appConfigProvider2 = InstanceFactory.create(appConfig2Param);
    this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, appConfigProvider2);
  }

  /**
   * Second pass. It relies on every field that initialize assigned and follows the same rule that
   * inputs come before their readers.
   */
  private void initialize2(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final DebugNetworkModule debugNetworkModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final Application applicationParam, final SKAppConfig appConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry<Theater<?, ?>> theaterRegistryParam, final TypeRegistry<Addition> additionsRegistryParam, final TypeRegistry<Action> actionsRegistryParam, final Class<? extends VendorExtensions> vendorExtensionsTypeParam, final NKAppConfig appConfig2Param) {
    // The NewsKit default Gson builder is built from the ad adapter factory, which initialize
    // assigned last.
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    this.provideAppParserProvider2 = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.providesRouterProvider2 = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
    this.provideVideoUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideVideoUriTransformerFactory.create());
    // The NewsKitModule intent helper needs the video URI transformer, so that transformer is
    // created on the line above.
    this.provideIntentHelperProvider2 = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    this.providesTheaterRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    // NewsKit offline manager, created once. It reads fifteen providers; most repositories here
    // are module ones, while the persistence manager, shared preferences and HTTP cache are the
    // shared ones.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider2, providesTheaterRepositoryProvider2, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider, provideHttpCacheProvider));
    this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(provideGsonProvider));
    this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(provideGsonProvider));
    this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(provideGsonProvider));
    this.provideCollectionParserProvider2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // The default bookmark manager is the only NewsKit default that also takes the shared
    // EventBus.
    this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
    this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
    this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2));
    this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
    // The push intent handler is built once around the offline manager returned by
    // ScreenKitDynamicProviderModule.
    this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
    // Start of the media chain. The directory feeds the media storage provider, which feeds the
    // media persistence manager, which feeds the media file repository.
    this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
    this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam, provideMediaDirProvider, providesDomainKeyProvider));
    // The media persistence manager shares the StatFs and domain key providers with the main one
    // but has its own storage and directory.
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // Media file repository. It reuses the shared memory cache, network, time and config but
    // persists through the media persistence manager.
    this.provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
    this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
    // The media file manager is built from module providers only: the media file repository, the
    // downloads scheduler and the downloads helper.
    this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
    this.provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
    this.provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
    this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    // Downloads scheduler, created once over the WorkManager and the module's work constraints and
    // back-off providers, not FileModule's own.
    this.providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
    this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
    // FileModule downloads helper built on RxSharedPreferences and the identifier provider.
    this.providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, provideRxSharedPreferencesProvider, providesIdentifierProvider));
    // The arguments are positional and must keep the order of
    // NewsKitDynamicProvider_Factory.create. The recycler view strategy, web clients, default
    // bitmap file manager, persisted screen positioner and default ticker and weather services are
    // passed as fresh unscoped factories that no field holds.
    this.newsKitDynamicProvider = DoubleCheck.provider(NewsKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(), provideUserManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(), provideTwitterNetworkProvider, provideTwitterParserProvider, provideGsonBuilderProvider2, provideAppParserProvider2, providesRouterProvider2, provideIntentHelperProvider2, provideNkOfflineManagerProvider, provideArticleParserProvider, provideArticleRepositoryProvider2, provideEditionParserProvider, provideEditionRepositoryProvider2, provideManifestParserProvider, provideManifestRepositoryProvider2, provideCollectionParserProvider, provideCollectionRepositoryProvider2, provideSearchParserProvider, provideSearchRepositoryProvider, provideFileParserProvider, provideBookmarkManagerProvider, provideRecentlyViewedManagerProvider, provideAppRatingProvider, provideInterstitialTriggerProvider, provideLocationManagerProvider, providePermissionsManagerProvider, providePushIntentHandlerProvider, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(), NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(), provideMediaFileRepositoryProvider, providesMediaFileManagerProvider, provideWorkConstraintsProvider, provideWorkBackOffProvider, providesDownloadsSchedulerProvider, providesDownloadsHelperProvider2));
    // Single theater activity view model factory. The theater subcomponents reach it through the
    // parent reference.
    this.theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
  }

  /**
   * Bookmark manager and article repository come from NewsKitDynamicProviderModule, the config
   * provider from the ScreenKit module. Each is fetched again on every injection, and only the
   * schedulers provider is cached.
   */
  private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(BaseArticleFrame.ArticleFrameInjected instance) {
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Fills the base container view fields first, then the theater repository. Module-backed values
   * are requested anew each time a view is injected.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects only the bookmark manager, fetched from the NewsKit module at injection time.
   */
  private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Runs the same base container steps and collection view steps as injectCollectionScreenView,
   * then adds the bookmark manager.
   */
  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Base container fields use the SKAppConfig; the collection step then sets the NKAppConfig, the
   * module's theater repository and the module's search repository.
   */
  private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * The event bus and schedulers are the shared instances. The recycler view strategy and color
   * style helper are requested from the module per injection.
   */
  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Hands over the FrameRegistry given to the builder, read from the plain field.
   */
  private DataTransforms injectDataTransforms(DataTransforms instance) {
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  /**
   * Gives the deep link activity the intent helper the ScreenKit module returns at injection time.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the bookmark manager from the NewsKit module.
   */
  private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the follow manager from the ScreenKit module, the same source followManager() uses.
   */
  private FollowFrame.FollowFrameInjected injectFollowFrameInjected(FollowFrame.FollowFrameInjected instance) {
    FollowFrame_FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Of the ten values, the frame HTTP client, event bus, image URI transformer and schedulers are
   * shared. The router, intent helper, image loader, app repository and state manager are fetched
   * from the module on each call.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameHttpClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * All three values come from the ScreenKit module at injection time.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * textScale() builds and injects a new TextScale for each activity. The image URI transformer is
   * the shared one.
   */
  private FullscreenGalleryActivity injectFullscreenGalleryActivity(FullscreenGalleryActivity instance) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    return instance;
  }

  /**
   * Each adapter gets its own TextScale from textScale() but shares the frame view holder
   * registry.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * theaterViewModelFactoryProvider() builds a new factory provider, with its own set of two
   * entries, for every fragment injected.
   */
  private BaseTheaterFragment.Injected injectInjected(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Like the other gallery activity, but also receives the shared EventBus.
   */
  private FullscreenImageGalleryActivity.Injected injectInjected(FullscreenImageGalleryActivity.Injected instance) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The EventBus is shared. The image loader, bitmap saver and version checker come from the
   * module.
   */
  private ArticleShareContent.Injected injectInjected(ArticleShareContent.Injected instance) {
    ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Each call builds a new ScreenViewModelFactoryProvider over a fresh set of four view model
   * entries.
   */
  private BaseContainerScreenFragment.Injected injectInjected(BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
    return instance;
  }

  /**
   * The version checker and UI mode helper come from the ScreenKit module at injection time.
   */
  private WebViewFrame.Injected injectInjected(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Adds the module's Twitter network and intent helper to the two values web view frames also
   * get.
   */
  private TwitterFrame.Injected injectInjected(TwitterFrame.Injected instance) {
    TwitterFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the module's version checker and UI mode helper.
   */
  private InstagramFrame.Injected injectInjected(InstagramFrame.Injected instance) {
    InstagramFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    InstagramFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the media file repository from the NewsKit module, the same source the download worker
   * provider uses.
   */
  private BannerFrame.Injected injectInjected(BannerFrame.Injected instance) {
    BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * The widget factory gets the NKAppConfig plus the module's image loader, collection repository
   * and config provider.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, appConfig2);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectCollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects only the module's image loader into the widget service.
   */
  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(LatestNewsRemoteViewService instance) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(LocationFrame.LocationFrameInjected instance) {
    LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * The network receiver, Gson and schedulers are the shared instances. The analytics and offline
   * managers come from the ScreenKit module, not the defaults.
   */
  private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
    NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    NewsKitApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the shared SharedPreferences.
   */
  private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected instance) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Injects the shared EventBus.
   */
  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Injects the module's image loader.
   */
  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(TabImageBackgroundAnimator instance) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Every TextScale shares the one Float preference but gets the text style helper the module
   * returns at that moment.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects the plain SKAppConfig.
   */
  private TextView injectTextView(TextView instance) {
    TextView_MembersInjector.injectAppConfig(instance, appConfig);
    return instance;
  }

  /**
   * The ticker updater is shared across frames. network() builds a new Network for each frame
   * injected.
   */
  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, provideTickerUpdaterProvider.get());
    TickerListFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * The cache directory is the same HTTP cache directory the OkHttp cache lives in.
   */
  private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder instance) {
    VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, provideHttpCacheDirProvider.get());
    return instance;
  }

  /**
   * Injects the plain NKAppConfig.
   */
  private VelmenixFrame.ViewHolder injectViewHolder(VelmenixFrame.ViewHolder instance) {
    VelmenixFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  /**
   * Injects the shared EventBus.
   */
  private ScreenFrame.ViewHolder injectViewHolder(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Expandable frames share the same view holder registry as FrameAdapter.
   */
  private ExpandableFrame.ViewHolder injectViewHolder(ExpandableFrame.ViewHolder instance) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  /**
   * The weather updater is shared, and each frame gets a new Network from network().
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * The two web clients, version checker and UI mode helper come from the module; the EventBus is
   * shared.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * setOfWorkerProvider() builds a new one-element set on each injection.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
    return instance;
  }

  /**
   * Creates a new com.sylavel.newskit.util.Network bound to the Application on each call. It is a
   * different type from the repository Network in provideNetworkProvider.
   */
  private com.sylavel.newskit.util.Network network() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Builds a worker provider from FileModule over the media file repository the NewsKit module
   * returns at call time.
   */
  private WorkerProvider provideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * Article entry built from the shared text scale cycler and EventBus, plus the bookmark manager,
   * recently-viewed manager and bar style applier from the modules.
   */
  private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collection entry built from the shared text scale cycler and the module's bar style applier.
   */
  private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Empty-screen entry built only from the module's bar style applier.
   */
  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Simple-screen entry, also built only from the module's bar style applier.
   */
  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * ScreenKit theater entry built with the SKAppConfig and the module's app repository, theater
   * repository and request params builder.
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Same inputs as the ScreenKit theater entry except that it takes the NKAppConfig and comes from
   * NewsKitFragmentsModule.
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Wraps a fresh set of screen view model entries; nothing is cached between calls.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
  }

  /**
   * ImmutableSet.of keeps the order simple, empty, collection, article and drops any later element
   * equal to an earlier one. If two entries were equal, the set would hold three.
   */
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    return ImmutableSet.of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(), providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry());
  }

  /**
   * Holds the ScreenKit entry then the NewsKit entry. Equal entries would collapse to one.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return ImmutableSet.of(providesSimpleTheaterViewModelEntry(), providesSimpleTheaterViewModelEntry2());
  }

  /**
   * Always holds exactly one element, the download worker provider.
   */
  private Set<WorkerProvider> setOfWorkerProvider() {
    return ImmutableSet.of(provideDownloadWorkerProvider());
  }

  /**
   * Creates a TextScale and injects it before returning, so callers never see one without its
   * preference and style helper.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * Wraps a fresh two-entry set in a new theater view model factory provider on each call.
   */
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, setOfTheaterViewModelEntry());
  }

  @Override
  public EventBus eventBus() {
    // Returns the single EventBus shared across the component.
    return eventBusProvider.get();
  }

  @Override
  public FollowManager followManager() {
    // Asks the ScreenKit module on each call, so whether callers share one follow manager depends
    // on the module.
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  @Override
  public Gson gson() {
    // Returns the single Gson built on its first get().
    return provideGsonProvider.get();
  }

  @Override
  public void inject(ContainerInjected injected) {
    injectContainerInjected(injected);
  }

  @Override
  public TypefaceCache typefaceCache() {
    // Comes from the ScreenKit module, not from the default typeface cache.
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  @Override
  protected NewsKitDynamicProvider dynamicProvider() {
    // Returns the one NewsKitDynamicProvider; the first call builds it from the default providers.
    return newsKitDynamicProvider.get();
  }

  @Override
  public void inject(DataTransforms transforms) {
    injectDataTransforms(transforms);
  }

  @Override
  public NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    // Each call returns a new builder bound to this component. A theater subcomponent can be built
    // only after an Activity is set on it.
    return new NewsKitTheaterSubcomponentBuilder(newsKitComponent);
  }

  @Override
  public void inject(FrameAdapter.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(FrameInjected injected) {
    injectFrameInjected(injected);
  }

  @Override
  public void inject(FrameViewHolderInjected injected) {
    injectFrameViewHolderInjected(injected);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(TextView view) {
    injectTextView(view);
  }

  @Override
  public void inject(NewsKitApplication application) {
    injectNewsKitApplication(application);
  }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(FullscreenGalleryActivity activity) {
    injectFullscreenGalleryActivity(activity);
  }

  @Override
  public void inject(ArticleShareContent.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(TabImageBackgroundAnimator animator) {
    injectTabImageBackgroundAnimator(animator);
  }

  @Override
  public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
    injectArticleFrameInjected(injected);
  }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
    injectBookmarkArticleFrameInjected(injected);
  }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
    injectLatestNewsRemoteViewFactory(factory);
  }

  @Override
  public void inject(LatestNewsRemoteViewService service) {
    injectLatestNewsRemoteViewService(service);
  }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
    injectEmptyBookmarkFrameInjected(injected);
  }

  @Override
  public void inject(VimeoFrame.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(VelmenixFrame.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(DeepLinkActivity activity) {
    injectDeepLinkActivity(activity);
  }

  @Override
  public void inject(TickerListFrame frame) {
    injectTickerListFrame(frame);
  }

  @Override
  public void inject(WeatherFrame frame) {
    injectWeatherFrame(frame);
  }

  @Override
  public void inject(ScreenFrame.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(ExpandableFrame.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(LocationFrame.LocationFrameInjected injected) {
    injectLocationFrameInjected(injected);
  }

  @Override
  public void inject(FollowFrame.FollowFrameInjected injected) {
    injectFollowFrameInjected(injected);
  }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
    injectScrollingGalleryFrameInjected(injected);
  }

  @Override
  public void inject(WorkerFactoryImpl impl) {
    injectWorkerFactoryImpl(impl);
  }

  @Override
  public void inject(RadioListFrame.RadioListInjected injected) {
    injectRadioListInjected(injected);
  }

  @Override
  public void inject(ArticleScreenView view) {
    injectArticleScreenView(view);
  }

  @Override
  public void inject(CollectionScreenView view) {
    injectCollectionScreenView(view);
  }

  @Override
  public void inject(BookmarkScreenView view) {
    injectBookmarkScreenView(view);
  }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(WebViewFrame.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(TwitterFrame.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(InstagramFrame.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(BannerFrame.Injected injected) {
    injectInjected(injected);
  }

  // No members to inject.
  @Override
  public void inject(BannerFrame frame) {
  }

  // No members to inject.
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {
  }

  /**
   * Builder for theater subcomponents. It stores the Activity and the parent component.
   */
  private static final class NewsKitTheaterSubcomponentBuilder extends NewsKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    private final DaggerNewsKitComponent newsKitComponent;

    private NewsKitTheaterSubcomponentBuilder(DaggerNewsKitComponent newsKitComponent) {
      this.newsKitComponent = newsKitComponent;
    }

    @Override
    public NewsKitTheaterSubcomponent _build() {
      // Throws IllegalStateException naming Activity if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NewsKitTheaterSubcomponentImpl(newsKitComponent, activity);
    }

    @Override
    public NewsKitTheaterSubcomponentBuilder activity(Activity activity) {
      // Rejects null at once with NullPointerException, so a missing Activity is caught here or in
      // _build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The argument is checked for null and then not stored; no code in the theater subcomponent
     * reads this module.
     */
    @Deprecated
    @Override
    protected NewsKitTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitTheaterDynamicProviderModule);
      return this;
    }

    /**
     * As with the NewsKit setter above, the module is null-checked and then discarded.
     */
    @Deprecated
    @Override
    protected NewsKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }
  }

  /**
   * Theater-scoped subcomponent. It owns only its own dynamic provider and reads all other values
   * from the parent component's fields.
   */
  private static final class NewsKitTheaterSubcomponentImpl extends NewsKitTheaterSubcomponent {
    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl = this;

    private final DaggerNewsKitComponent newsKitComponent;

    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProvider;

    /**
     * The Activity reaches initialize, but the only provider created there takes no inputs.
     */
    private NewsKitTheaterSubcomponentImpl(DaggerNewsKitComponent newsKitComponent, Activity activity) {
      this.newsKitComponent = newsKitComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activity) {
      // One NewsKitTheaterDynamicProvider per subcomponent. Separate theater subcomponents each
      // get their own.
      this.newsKitTheaterDynamicProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    public NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      // Screen subcomponents built from here keep references to both this theater subcomponent and
      // the parent component.
      return new NewsKitScreenSubcomponentBuilder(newsKitComponent, newsKitTheaterSubcomponentImpl);
    }

    @Override
    public void inject(TheaterActivity activity) {
      injectTheaterActivity(activity);
    }

    @Override
    public void inject(ArticleTheaterActivity articleTheaterActivity) {
      injectArticleTheaterActivity(articleTheaterActivity);
    }

    @Override
    public void inject(TheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(CollectionTheaterActivity activity) {
      injectCollectionTheaterActivity(activity);
    }

    @Override
    public void inject(ArticleTheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(CollectionTheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected injected) {
      injectPersistedScreenPresenterInjected(injected);
    }

    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      // Returns this subcomponent's cached theater dynamic provider.
      return newsKitTheaterDynamicProvider.get();
    }

    /**
     * Mixes shared parent instances (event bus, text scale cycler, schedulers, view model factory)
     * with values the ScreenKit module returns at injection time.
     */
    private TheaterActivity2.Injected injectInjected(TheaterActivity2.Injected instance) {
      TheaterActivity2_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectEventBus(instance, newsKitComponent.eventBusProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      TheaterActivity2_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTextScaleCycler(instance, newsKitComponent.provideTextScaleCyclerProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, newsKitComponent.theaterActivityViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Thirteen values; the app config and the shared singletons are read straight from parent
     * fields.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, newsKitComponent.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, newsKitComponent.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, newsKitComponent.theaterActivityViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Runs the full TheaterActivity step list first, then the article steps: NKAppConfig, intent
     * helper, bookmark manager, interstitial trigger and recently-viewed manager.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, newsKitComponent.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, newsKitComponent.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, newsKitComponent.theaterActivityViewModelFactoryProvider.get());
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, newsKitComponent.appConfig2);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(newsKitComponent.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitComponent.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitComponent.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitComponent.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Same TheaterActivity steps, then only the NKAppConfig for the collection theater.
     */
    private CollectionTheaterActivity injectCollectionTheaterActivity(CollectionTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, newsKitComponent.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, newsKitComponent.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(newsKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, newsKitComponent.theaterActivityViewModelFactoryProvider.get());
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(instance, newsKitComponent.appConfig2);
      return instance;
    }

    /**
     * Injects only the article-specific values. The TheaterActivity2 fields are not set here.
     */
    private ArticleTheaterActivity2.Injected injectInjected(ArticleTheaterActivity2.Injected instance) {
      ArticleTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(instance, newsKitComponent.appConfig2);
      ArticleTheaterActivity2_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(newsKitComponent.screenKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitComponent.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitComponent.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitComponent.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Injects only the NKAppConfig.
     */
    private CollectionTheaterActivity2.Injected injectInjected(CollectionTheaterActivity2.Injected instance) {
      CollectionTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(instance, newsKitComponent.appConfig2);
      return instance;
    }

    /**
     * Injects the persisted screen positioner from the ScreenKit module.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(newsKitComponent.screenKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Builder for screen subcomponents. Unlike the theater builder, it requires no values before
   * _build.
   */
  private static final class NewsKitScreenSubcomponentBuilder extends NewsKitScreenSubcomponent.DefaultBuilder {
    private final DaggerNewsKitComponent newsKitComponent;

    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl;

    private NewsKitScreenSubcomponentBuilder(DaggerNewsKitComponent newsKitComponent,
        NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl) {
      this.newsKitComponent = newsKitComponent;
      this.newsKitTheaterSubcomponentImpl = newsKitTheaterSubcomponentImpl;
    }

    /**
     * Null-checked and then discarded; the screen subcomponent never reads this module.
     */
    @Deprecated
    @Override
    protected NewsKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
        ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
      return this;
    }

    /**
     * Also null-checked and discarded.
     */
    @Deprecated
    @Override
    protected NewsKitScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
        NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitScreenDynamicProviderModule);
      return this;
    }

    @Override
    public NewsKitScreenSubcomponent _build() {
      // Each call returns a new screen subcomponent tied to the same parent and theater
      // subcomponent.
      return new NewsKitScreenSubcomponentImpl(newsKitComponent, newsKitTheaterSubcomponentImpl);
    }
  }

  /**
   * Screen-scoped subcomponent that injects screen views from the parent's fields. It stores the
   * theater subcomponent reference but reads nothing from it.
   */
  private static final class NewsKitScreenSubcomponentImpl extends NewsKitScreenSubcomponent {
    private final NewsKitScreenSubcomponentImpl newsKitScreenSubcomponentImpl = this;

    private final DaggerNewsKitComponent newsKitComponent;

    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl;

    private NewsKitScreenSubcomponentImpl(DaggerNewsKitComponent newsKitComponent,
        NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl) {
      this.newsKitComponent = newsKitComponent;
      this.newsKitTheaterSubcomponentImpl = newsKitTheaterSubcomponentImpl;
    }

    @Override
    protected NewsKitScreenDynamicProvider dynamicProvider() {
      // Returns a new NewsKitScreenDynamicProvider on every call; nothing here caches it.
      return NewsKitScreenDynamicProvider_Factory.newInstance();
    }

    @Override
    public void inject(ArticleScreenView view) {
      injectArticleScreenView(view);
    }

    @Override
    public void inject(CollectionScreenView view) {
      injectCollectionScreenView(view);
    }

    @Override
    public void inject(BookmarkScreenView view) {
      injectBookmarkScreenView(view);
    }

    /**
     * Same steps and sources as the parent component's article screen view injection, read through
     * the parent reference.
     */
    private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
      BaseContainerView_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      BaseContainerView_MembersInjector.injectNetworkReceiver(instance, newsKitComponent.provideNetworkReceiverProvider.get());
      BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(newsKitComponent.screenKitDynamicProviderModule));
      ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Matches the parent's collection view injection.
     */
    private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
      BaseContainerView_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      BaseContainerView_MembersInjector.injectNetworkReceiver(instance, newsKitComponent.provideNetworkReceiverProvider.get());
      BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(newsKitComponent.screenKitDynamicProviderModule));
      CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig2);
      CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitComponent.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Matches the parent's bookmark view injection, ending with the NewsKit module's bookmark
     * manager.
     */
    private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
      BaseContainerView_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig);
      BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectSchedulersProvider(instance, newsKitComponent.provideSchedulersProvider.get());
      BaseContainerView_MembersInjector.injectNetworkReceiver(instance, newsKitComponent.provideNetworkReceiverProvider.get());
      BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(newsKitComponent.screenKitDynamicProviderModule));
      BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(newsKitComponent.screenKitDynamicProviderModule));
      CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitComponent.appConfig2);
      CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponent.screenKitDynamicProviderModule));
      CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitComponent.newsKitDynamicProviderModule));
      BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitComponent.newsKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Collects the component's inputs. The two dynamic-provider modules are optional; every other
   * field must be set before _build.
   */
  private static final class Builder extends NewsKitComponent.DefaultBuilder {
    private TypeRegistry<Action> actionsRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private SKAppConfig appConfig;

    private NKAppConfig appConfig2;

    private Application application;

    private FrameRegistry frameRegistry;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    private Builder() {
    }

    @Override
    public NewsKitComponent _build() {
      // Checks run in this order, so the first missing value is the one reported. The three
      // registry checks all name TypeRegistry, so the message alone doesn't say which registry is
      // missing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // No module supplied means a new default module. The field is assigned on the builder
      // itself, so a later _build reuses this instance.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      // Checked after the ScreenKit module default is created, so a missing NKAppConfig still
      // leaves that default stored on the builder.
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // The remaining modules have no inputs and are created new for each component. Only the two
      // dynamic-provider modules come from the builder.
      return new DaggerNewsKitComponent(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new DebugNetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
    }

    @Override
    public DaggerNewsKitComponent.Builder actionsRegistry(TypeRegistry<Action> actionsRegistry) {
      // Null is rejected with NullPointerException at set time rather than at build time.
      this.actionsRegistry = Preconditions.checkNotNull(actionsRegistry);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder additionsRegistry(TypeRegistry<Addition> additionsRegistry) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsRegistry);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
      return this;
    }

    @Override
    protected DaggerNewsKitComponent.Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule newsKitDynamicProviderModule) {
      // Protected setter; a non-null module replaces the default that _build would otherwise
      // create.
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(newsKitDynamicProviderModule);
      return this;
    }

    @Override
    protected DaggerNewsKitComponent.Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule screenKitDynamicProviderModule) {
      // Protected setter; a module supplied here is the one every module-backed injection later
      // calls.
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModule);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterRegistry);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder vendorExtensionsType(
        Class<? extends VendorExtensions> vendorExtensionsType) {
      this.vendorExtensionsType = Preconditions.checkNotNull(vendorExtensionsType);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder appConfig(SKAppConfig appConfig) {
      // Overload taking the SKAppConfig. Java picks between this and the NKAppConfig overload by
      // the argument's static type, so the builder needs one call of each.
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    public DaggerNewsKitComponent.Builder appConfig(NKAppConfig appConfig) {
      // Stores into appConfig2; _build fails if this overload was never called.
      this.appConfig2 = Preconditions.checkNotNull(appConfig);
      return this;
    }
  }
}
