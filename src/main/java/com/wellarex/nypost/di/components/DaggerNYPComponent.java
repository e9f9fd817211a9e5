/*
 * Wires the app's object graph. The Builder collects the Application, both app configs, the frame
 * and type registries and two optional dynamic-provider modules. The constructor turns these into
 * Provider fields in two passes, initialize2 and then initializeProviders, and later passes
 * capture fields that earlier passes set. Inject methods then fill the fields of objects created
 * elsewhere, taking values from those providers, from module provide methods called at injection
 * time, or from small helpers that build a new object on each call. The audio, Brightcove, PDF and
 * theater subcomponents keep a reference to this component and read its providers and modules when
 * they inject, and the theater subcomponent in turn builds screen subcomponents.
 */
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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPDeepLinkActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagImage_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver_MembersInjector;
import com.wellarex.nypost.ui.NYPDeepLInkDestination;
import com.wellarex.nypost.ui.NYPDeepLInkDestination_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView_MembersInjector;
import com.wellarex.nypost.ui.gallery.GalleryActivity;
import com.wellarex.nypost.ui.gallery.GalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.NYPostApp_MembersInjector;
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
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NYPStickyAdView_MembersInjector;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.NoInternetConnectionTV_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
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
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.wellarex.nypost.frames.OutbrainFrame;
import com.wellarex.nypost.frames.OutbrainFrame_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity_MembersInjector;
import com.wellarex.nypost.ui.settings.PreferencesFragment;
import com.wellarex.nypost.ui.settings.PreferencesFragment_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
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
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SlideshowFrame_MembersInjector;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame_MembersInjector;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.ReadMoreTextView_MembersInjector;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.SetHostActivity_MembersInjector;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.search.SearchCollectionView_MembersInjector;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.search.SearchManager_MembersInjector;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.SettingsActivity_MembersInjector;
import com.google.common.collect.ImmutableSet;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.tools.TextScale_Factory;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAirshipWorkerProviderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPBarStyleApplierFactory;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame_ViewHolder_MembersInjector;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.customView.TagsFlexLayout_MembersInjector;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.settings.TextSizePreference;
import com.wellarex.nypost.ui.settings.TextSizePreference_MembersInjector;
import com.wellarex.nypost.utils.NYPCrashlyticsLogTree;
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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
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
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAnalyticsTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesBlaizeServiceImplFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesDisableCacheInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypAppRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypRouterFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidePagingRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPHostUtilsFactory;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl_Factory;
import com.wellarex.nypost.ui.article.NYPStickyAdListener_Factory;
import com.wellarex.nypost.ui.article.OutbrainLRUCache_Factory;
import com.wellarex.nypost.ui.audio.PodcastStateManager_Factory;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilderImpl_Factory;
import com.wellarex.nypost.utils.BrandConfigurationImpl_Factory;
import com.wellarex.nypost.utils.PdfInterceptor_Factory;
import com.wellarex.nypost.utils.typeface.TypefaceUtil_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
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
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAudioPlayerProcessorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.AbsFragment_MembersInjector;
import com.wellarex.nypost.di.NYPDynamicProvider_Factory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;
import com.sylavel.newskit.brightcove.BrightcoveConfig;
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity;
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity_Injected_MembersInjector;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProvider_MembersInjector;
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame;
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame_Injected_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory;
import com.wellarex.nypost.frames.NYPInlineArticleFrame;
import com.wellarex.nypost.frames.NYPInlineArticleFrame_Injected_MembersInjector;
import com.wellarex.nypost.ui.NYPBrightcoveActivity;
import com.wellarex.nypost.ui.NYPBrightcoveActivity_Injected_MembersInjector;
import dagger.internal.Preconditions;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProvider;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_Factory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesFileManagerFactory;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;
import com.sylavel.newskit.pdf.app.PdfActivity;
import com.sylavel.newskit.pdf.app.PdfActivity_Injected_MembersInjector;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_Factory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_MembersInjector;
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame_Injected_MembersInjector;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter_Injected_MembersInjector;
import com.wellarex.nypost.frames.NYPPodcastFrame_PodcastViewHolder_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_Injected_MembersInjector;
import com.wellarex.nypost.updater.DialogCreator;
import com.wellarex.nypost.updater.DialogCreator_Factory;
import android.app.Activity;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.TheaterActivity2_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule_ProvideCalendarFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestCollectionFactory;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity_MembersInjector;
import com.wellarex.nypost.updater.UpdateManager;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.article.NYPArticleView_MembersInjector;

/**
 * Dagger component for the app. It extends NYPComponent and holds the module instances and the
 * providers that every inject and create method below reads from. Objects are built lazily, at the
 * point a method asks for them, not when the component is constructed.
 *
 * Fills the injectable fields of objects that are created elsewhere and handed in. Each inject
 * method sets the fields and returns the same instance, so callers can inject and use the result
 * in one expression.
 *
 * Members-injection helpers for the app's frames, views and providers.
 *
 * NYP dependency injection component: member injectors for frames,
 * containers, activities and fragments.
 *
 * Object graph for the app. It fills the injectable members of views, frames, activities, services
 * and workers that it does not construct itself. Callers pass in an already built instance, and
 * every inject method returns that same instance so the call can be chained.
 *
 * Each field wraps one binding. A provider wrapped in DoubleCheck builds its value on the first
 * get() and returns that same object afterwards, so it is one instance per component. A provider
 * that is not wrapped builds a new value on every get(). To change whether consumers share an
 * instance, add or remove the DoubleCheck wrapper. Renaming a field changes neither behaviour.
 *
 * Holds one Provider per binding. Several types have more than one binding (DiskCache,
 * StorageProvider, PersistenceManager, DownloadsScheduler, DownloadsHelper, and three
 * IntentHelpers and AppParsers), told apart only by field name, so the field passed into a factory
 * decides which implementation a consumer gets.
 *
 * Implements NYPComponent by keeping one Provider per binding and calling get() on it when a value
 * is needed. The public methods below are the overrides NYPComponent demands, and each one
 * forwards to a private helper. Several bindings share a type: TheaterRepository, AppParser,
 * ColorStyleHelper, ImageLoader, ConfigProvider, PaywallManager, UiModeHelper and TypefaceCache
 * each have two or three provider fields. The compiler cannot tell these apart, so passing the
 * wrong field of the right type still builds.
 *
 * Application-wide graph. Module instances are kept in fields for provisions computed on demand,
 * and providers are set up once during construction.
 *
 * Root component holding the module and config instances that every theater subcomponent reads
 * through its `component` field. ScreenKit-level fields are set from `skAppConfig2`; NewsKit and
 * NYP-level fields are set from `newsKitAppConfig`.
 *
 * Root Dagger component for the app. It holds the modules and the instances bound through the
 * Builder, and hands them to the theater and screen subcomponents, which read them straight from
 * these fields and keep no copies of their own.
 */
public final class DaggerNYPComponent extends NYPComponent {

  /**
   * Module from Builder.setScreenKitDynamicProviderModule, or a new one when none was set. Most
   * ScreenKit-level injections call one of its provide methods through the static factory helpers
   * at the moment of injection rather than through a stored provider. Whether two consumers share,
   * for example, an ImageLoader therefore depends on what that module method returns, not on
   * anything in this class. The theater, screen, audio and PDF subcomponents reach this module
   * through their component field.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * The SKAppConfig given to Builder.appConfig(SKAppConfig). Injectors place this object directly
   * into every ScreenKit-level config slot: BaseContainerView, FrameInjected, TextView,
   * FrameAdapter, the theater activities and BaseTheaterFragment. sKAppConfigProvider wraps the
   * same object for the factories that need a Provider, such as Gson, MemoryCache and the default
   * HTTP client.
   */
  private final SKAppConfig skAppConfig2;
  
  /**
   * Module from Builder.setNewsKitDynamicProviderModule, or a new one. The bookmark manager, the
   * search, article, collection and media file repositories, the interstitial trigger, the
   * location manager and the recently-viewed manager are requested from it during each injection.
   * initializeProviders also builds unscoped providers over it for the module-side parsers and
   * download helpers.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;
    /**
     * Read only by provideDownloadWorkerProvider(), which runs each time setOfWorkerProvider()
     * builds the set for WorkerFactoryImpl. The provider wiring in both initialize passes uses the
     * constructor argument, which is this same object.
     */
    private final FileModule fileModule;

  /**
   * The Application from the Builder. Helpers that build a new object on every call read it
   * directly: network(), nypCrashlyticsLogTree(), provideNypUiModeHelper(), buildNypIntentHelper()
   * and the theater subcomponent's createUpdateManager(). Provider-based factories use
   * applicationProvider, which wraps the same object.
   */
  private final Application application;

  /**
   * The NKAppConfig given to Builder.appConfig(NKAppConfig). It is placed directly into NewsKit
   * and app-level slots such as NewsKitApplication, GalleryActivity, CollectionScreenView,
   * SearchManager and the article and collection activities. It is also the only input of
   * adManager(), and getNewsKitAppConfigProvider wraps the same object for factories.
   */
  private final NKAppConfig newsKitAppConfig;
    /**
     * Registry from Builder.frameRegistry. DataTransforms receives this object directly, while
     * frameRegistryProvider wraps the same object for the FrameViewHolderRegistry and for the
     * frames runtime type adapter factory inside Gson.
     */
    private final FrameRegistry frameRegistry;
  /**
   * Passed to the FragmentsModule static methods that build the simple and empty screen entries,
   * the simple theater entry and both view-model factory providers. Builder._build always creates
   * a new FragmentsModule, so callers cannot replace it.
   */
  private final FragmentsModule fragmentsModule;
    /**
     * Always a new NYPModule from Builder._build. The article and collection request queues and
     * the UpdateManager calendar are requested from it on every injection. initialize2 receives
     * the same object as a parameter for the host utils and paging repository bindings.
     */
    private final NYPModule nypModule;
  
  /**
   * Always a new NewsKitFragmentsModule. It builds the NewsKit article and collection screen
   * entries and the NewsKit theater entry each time a view-model entry set is assembled.
   */
  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Points at this component. Every subcomponent builder and subcomponent receives it and reads
   * shared providers and modules through it when an injection runs. A value a subcomponent injects
   * is therefore the parent's single instance wherever the parent provider is DoubleCheck.
   */
  private final DaggerNYPComponent component = this;

  /**
   * Same provider object as eventBus, copied in initializeProviders. Whichever name an injector
   * uses, including subcomponents going through component.eventBus, it gets the one EventBus that
   * EventBus_Factory builds under DoubleCheck.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulersProvider> schedulersProviderProvider;
    /**
     * InstanceFactory over the Application, so get() returns that same object every time. Many
     * factories take it, and the audio, Brightcove and PDF subcomponents pass it straight into
     * their Defaults-module factories through component.applicationProvider.
     */
    private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;
    /**
     * Float text-scale preference made from rxSharedPreferences. It is DoubleCheck, so the
     * TextScaleCycler and every TextScale built by textScale() hold the same Preference object.
     */
    private Provider<Preference<Float>> floatPreferenceProvider;
    /**
     * Wraps frameRegistry for the FrameViewHolderRegistry factory and the frames type adapter
     * factory.
     */
    private Provider<FrameRegistry> frameRegistryProvider;

  /**
   * One FrameViewHolderRegistry for the component, made from frameRegistryProvider. It is copied
   * to frameViewHolderRegistry, which the FrameAdapter, ExpandableFrame and VerticalContainerFrame
   * holders read, so all of them resolve view holders against the same registry.
   */
  private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

  /**
   * Repository cache directory from DataModule, assigned in initializeProviders. Its only consumer
   * is diskCacheProvider, the default DiskCache handed to NYPDynamicProvider.
   */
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
    /**
     * Copy of providesFileCacheDirProvider, the file cache directory that DataModule derives from
     * the HTTP cache directory. VimeoFrame holders receive it as their cache directory, and
     * PersistenceManager is built over the same directory.
     */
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
   * Defaults-module ColorStyleHelper, built from screenUiModeHelper and colorParser. It is only
   * the default handed to NYPDynamicProvider. Injectors that need a color style helper ask the
   * ScreenKit module instead.
   */
  private Provider<ColorStyleHelper> colorStyleHelper;

  private Provider<NYPInterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<Tracker> tracker;

  private Provider<NYPAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<NYPBasicUserManager> bindUserManagerProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<WorkerProvider> newsKitWorkerProvider;

  private Provider<Set<WorkerProvider>> setOfWorkerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<NYPWorkerFactoryImpl> nypWorkerFactoryProvider;

  private Provider<NetworkReceiver> providesNetworkReceiverProvider;

  private Provider<ColorStyleHelper> provideContentColorStyleHelperProvider;

  private Provider<NypRouter> providesNypRouterProvider;
    /**
     * One SchedulersProvider per component. It is created second in initialize2 because the ticker
     * and weather updaters take it, and nearly every view, frame and activity injector hands out
     * this same instance.
     */
    private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Copy of providePagingRepositoryProvider. NYPCollectionView's own theater repository slot reads
   * it, so that view shares the single paging repository with SearchCollectionView and
   * NYPArticleView, which read it as pagingRepository.
   */
  private Provider<TheaterRepository> providesTutuRepositoryProvider;

  /**
   * Copy of imageUriTransformer, read only by FlexTagImage's injector. The instance is the same
   * one that frames and gallery activities receive.
   */
  private Provider<ImageUriTransformer> providesIconTransformerProvider;

  /**
   * Defaults-module DomainKeyProvider, passed only to NYPDynamicProvider as its default.
   * Persistence and storage wiring use providesDomainKeyProvider and its copy
   * dataDomainKeyProvider, which come from the ScreenKit module.
   */
  private Provider<DomainKeyProvider> domainKeyProvider;

  private Provider<WorkConstraintsProvider> mediaWorkConstraintsProvider;

  private Provider<WorkBackOffProvider> mediaWorkBackOffProvider;

  /**
   * Defaults-module StorageProvider over diskCacheSecondaryProvider, timeProvider and
   * dataDomainKeyProvider, one per component. Only NYPDynamicProvider receives it, as its default
   * storage provider.
   */
  private Provider<StorageProvider> storageProvider;

  private Provider<GsonBuilder> gsonBuilder2;

  private Provider<Gson> gson;

  private Provider<NetworkReceiver> networkReceiver;

  private Provider<TwitterParser> twitterParser;

  private Provider<GsonBuilder> gsonBuilderThird;

  private Provider<AppParser> appParser2;

  private Provider<AppParser> appParserThird;

  private Provider<BrandConfiguration> brandConfiguration;

  private Provider<ConfigProvider> configProvider;

  private Provider<Router> newsKitRouter;

  private Provider<IntentHelper> intentHelperSecondary;

  private Provider<TheaterRepository> theaterRepository;

  private Provider<OfflineManager> newsKitOfflineManager;

  private Provider<ArticleRepository> articleRepository;

  private Provider<EditionRepository> editionRepository;

  private Provider<ManifestRepository> manifestRepository;

  private Provider<ArticleRepository> articleRepositorySecondary;

  private Provider<CollectionRepository> collectionRepository;

  private Provider<ImageLoader> imageLoader;

  private Provider<BlaizeServiceImpl> blaizeService;

  private Provider<EditionRepository> defaultEditionRepository;

  private Provider<NYPStickyAdListener> stickyAdListener;

  private Provider<ConfigProvider> defaultConfigProvider;

  private Provider<AppParser> appParserFourth;

  private Provider<ManifestRepository> defaultManifestRepository;

  private Provider<Router> router2;

  private Provider<IntentHelper> intentHelper2;

    /**
     * The EventBus provider, built first in initialize2. The BlaizeServiceImpl, bookmark manager,
     * analytics manager, text style helper and audio processor factories all take it.
     * eventBusProvider is a copy of it.
     */
    private Provider<EventBus> eventBus;
  
  private Provider<AppRepository> appRepository;

  private Provider<CollectionRepository> collectionRepositorySecondary;

  private Provider<PodcastStateManager> podcastStateManager;

  private Provider<TheaterParser> theaterParser;

  /**
   * Defaults-module TheaterRepository, one per component, over the shared cache, Network and
   * persistence plus the ScreenKit module's parser, follow manager, app repository and request
   * params. It is NYPDynamicProvider's default theater repository.
   */
  private Provider<TheaterRepository> cachedTheaterRepository;

  private Provider<OfflineManager> offlineManager;

  private Provider<ImageLoader> imageLoader2;
  
  private Provider<FrameInjector> frameInjector2;
  
  private Provider<AnalyticsManager> analyticsManager2;
  
  private Provider<PaywallManager> paywallManager2;
  
  private Provider<FollowManager> followManager;
  
  private Provider<UserManager> userManager;

  /**
   * Copy of providesAppRepositoryProvider, the ScreenKit module's AppRepository. The default
   * theater repository and the NewsKit offline manager take it as a dependency.
   */
  private Provider<AppRepository> appRepository2;
  
  private Provider<TypefaceCache> screenTypefaceCache;

  private Provider<NKPermissionsManager> permissionsManagerProvider;

  /**
   * Frame OkHttpClient from NetworkModule, built over httpCache and interceptorSetSecondary, one
   * per component. FrameInjected receives it, while repositories go through Network, which uses
   * defaultClientProvider.
   */
  private Provider<OkHttpClient> frameHttpClient;

  private Provider<ImageUriTransformer> imageUriTransformer;

  private Provider<NYPImageLoader> nypImageLoader;
  
  private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;

  private Provider<OutbrainLRUCache> outbrainLruCacheProvider;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Copy of providePersistenceManagerProvider. SetHostActivity reads it here, and the Defaults
   * repositories built in initializeProviders capture it, so all of them share one
   * PersistenceManager.
   */
  private Provider<PersistenceManager> persistenceManager;

  private Provider<NYPHostUtils> hostUtils;

  /**
   * Copy of providePagingRepositoryProvider, the DoubleCheck paging TheaterRepository from
   * NYPModule. SearchCollectionView and NYPArticleView read it under this name, and
   * NYPCollectionView reads it as providesTutuRepositoryProvider.
   */
  private Provider<TheaterRepository> pagingRepository;

  private Provider<DataUpdater<TickerInfo>> tickerDataUpdater;

  private Provider<DataUpdater<WeatherInfo>> weatherDataUpdater;
  
  private Provider<TextScaleCycler> textScaleCycler;
  
  private Provider<RequestParamsBuilder> requestParamsBuilder;
  
  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactory;
  
  /**
   * UiModeHelper provider over the ScreenKit module, created in initializeProviders. Its only
   * consumer is the Defaults ColorStyleHelper in colorStyleHelper.
   */
  private Provider<UiModeHelper> screenUiModeHelper;
    private Provider<RxSharedPreferences> rxSharedPreferences;

  /**
   * One okhttp Cache in the directory from httpCacheDirProvider. The frame client, the default
   * client, NypOfflineManager and the NewsKit offline manager all receive this same object.
   */
  private Provider<Cache> httpCache;

  /**
   * HTTP cache directory that DataModule picks from the Application. providesFileCacheDirProvider
   * is derived from it, so changing this directory also moves the file cache used by
   * PersistenceManager.
   */
  private Provider<File> httpCacheDirProvider;

  /**
   * App interceptor from NYPAbstractModule, unscoped. interceptorSetSecondary asks it for a new
   * instance each time the set is built. The frame client and the default client each build that
   * set once, so two instances exist.
   */
  private Provider<Interceptor> interceptor;

  /**
   * PdfInterceptor, unscoped, joining interceptorSetSecondary the same way as the app interceptor,
   * so each HTTP client gets its own PdfInterceptor.
   */
  private Provider<PdfInterceptor> pdfInterceptor;

  /**
   * Set of three interceptors: the app interceptor, the one from
   * NYPAbstractModule_ProvideStethoInterceptorFactory, and PdfInterceptor. Each get() assembles a
   * new set from the three providers. Both HTTP clients take this set, and the default client also
   * takes interceptorSet.
   */
  private Provider<Set<Interceptor>> interceptorSetSecondary;

  /**
   * InstanceFactory over skAppConfig2. It is copied to skAppConfig for the Defaults factories, and
   * Gson, MemoryCache and the default client take it directly.
   */
  private Provider<SKAppConfig> sKAppConfigProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>>
      provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>>
      provideContentEntryRuntimeTypeAdapterFactoryProvider;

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

  /**
   * The one Gson for the component. It is copied to gson, gsonProvider and providesGsonProvider,
   * and every parser, bookmark manager and follow manager factory reads this same instance.
   */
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

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<Interceptor> provideChuckerInterceptorProvider;

  /**
   * Set of three interceptors used only by the default client: device info from NetworkModule, the
   * one from DebugNetworkModule, and the disable-cache interceptor from NYPAbstractModule. The
   * default client receives this set together with interceptorSetSecondary.
   */
  private Provider<Set<Interceptor>> interceptorSet;

  /**
   * Default OkHttpClient, one per component, built from httpCache, SKAppConfig and both
   * interceptor sets. Network wraps it, so every repository request made through Network goes
   * through this client.
   */
  private Provider<OkHttpClient> defaultClientProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<FollowManager> providesFollowManagerProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  /**
   * Paging TheaterRepository from NYPModule, one per component. It takes the NewsKit config, the
   * shared cache, Network and persistence, and the ScreenKit module's parser, follow manager, app
   * repository and request params.
   */
  private Provider<TheaterRepository> providePagingRepositoryProvider;

  private Provider<LoginRegisterViewModelFactory> getLoginRegisterViewModelFactoryProvider;

  /**
   * TheaterRepository from NYPAbstractModule over the same nine bindings as the paging repository.
   * It is unscoped, so each get() builds a new repository. It reaches NYPDynamicProvider as
   * dynamicTheaterRepositoryProvider.
   */
  private Provider<TheaterRepository> provideTheaterRepositoryProvider;

  private Provider<AppParser> provideAppParserProvider;

  private Provider<CollectionParser> provideCollectionParserProvider;

  private Provider<ArticleParser> provideArticleParserProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  /**
   * App bookmark manager, one per component, built from seven inputs including the shared Gson and
   * EventBus and a TypefaceUtil provider. NYPDynamicProvider receives it as an override, while
   * injectors ask the NewsKit module for their bookmark manager.
   */
  private Provider<NYPBookmarkManager> provideBookmarkManagerProvider;

  private Provider<NYPFrameInjector> provideFrameInjectorProvider;

  private Provider<NYPRecyclerViewStrategy> provideRecyclerViewStrategyProvider;

  private Provider<Tracker> providesAnalyticsTrackerProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<NYPBasicUserManager> provideUserManagerProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  private Provider<WorkerProvider> provideDownloadWorkerProvider;

  private Provider<NYPWorkerFactoryImpl> nYPWorkerFactoryImplProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<NypUiModeHelper> providesNypUiModeHelperProvider;

  private Provider<NYPIntentHelper> providesNYPIntentHelperProvider;

  private Provider<NYPTextStyleHelper> provideTextStyleHelperProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<ConfigProvider> provideConfigProvider;

  private Provider<NYPAppRepository> providesNypAppRepositoryProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Holds the NypOfflineManager binding: one per component, built in initialize2 from fifteen
   * bindings that include all four NewsKit repositories and the HTTP cache. NYPDynamicProvider
   * receives it through the copy nypOfflineManagerProvider.
   */
  private Provider<NypOfflineManager> providesMappedTheatersMapProvider;

  /**
   * NYPImageLoader over imageUriTransformer, one per component. It reaches NYPDynamicProvider as
   * nypImageLoaderProvider.
   */
  private Provider<NYPImageLoader> proviceNYPImageLoaderProvider;

  private Provider<VideoUriTransformer> videoUriTransformer;
  private Provider<SKAppConfig> skAppConfig;

  private Provider<StorageProvider> mediaStorageProvider;

  private Provider<PersistenceManager> mediaPersistenceManager;

  private Provider<OfflineManager> offlineManagerThird;

  private Provider<SavedFileParser> savedFileParserSecondary;

  private Provider<File> fileThirdProvider;

  private Provider<TypefaceCache> typefaceCache;

  private Provider<DiskCache> diskCacheSecondaryProvider;

  private Provider<WorkManager> workManager;

  private Provider<WorkConstraintsProvider> newsKitWorkConstraintsProvider;

  private Provider<WorkBackOffProvider> newsKitWorkBackOffProvider;

  private Provider<PaywallManager> paywallManager;

  private Provider<BitmapFileManager> bitmapFileManager;

  private Provider<ColorParser> colorParser;

  private Provider<IdentifierProvider> identifierProvider;

  private Provider<FileRepository> fileRepository;

  private Provider<VersionChecker> screenKitVersionChecker;

  private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactory;

  private Provider<AudioPlayerProcessor> audioPlayerProcessor;

  private Provider<BrightcoveIntentHelper> brightcoveIntentHelper;

  private Provider<ColorStyleHelper> colorStyleHelper2;

  private Provider<TwitterParser> screenKitTwitterParser;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> adRuntimeTypeAdapterFactory;

  private Provider<TimeProvider> timeProvider;

  private Provider<MemoryCache> memoryCache;

  private Provider<ArticleParser> articleParser2;

  private Provider<StatFsProvider> statFsProvider;

  private Provider<DomainKeyProvider> dataDomainKeyProvider;

  private Provider<EditionParser> editionParser;

  private Provider<ManifestParser> manifestParser;

  private Provider<UserManager> coreUserManager;

  private Provider<CollectionParser> collectionParser2;

  /**
   * Copy of getNewsKitAppConfigProvider. The NewsKit Defaults repositories, the ad-unit type
   * adapter factory and the bookmark, rating and interstitial defaults capture it.
   */
  private Provider<NKAppConfig> newsKitAppConfig2;

  private Provider<SearchParser> searchParserSecondary;

  private Provider<Network> network;

  private Provider<TheaterParser> theaterParser2;

  private Provider<FollowManager> followManager2;

  private Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider;

  private Provider<NYPBasicUserManager> basicUserManagerProvider;

  private Provider<Map<Class<?>, FieldValidator>> classMapOfClassAndFieldValidatorProvider;

  private Provider<NYPWorkerFactoryImpl> workerFactoryProvider;

  private Provider<ColorStyleHelper> nypColorStyleHelperProvider;

  private Provider<AppParser> nypAppParserProvider;

  private Provider<TheaterRepository> nypTheaterRepositoryProvider;

  private Provider<ConfigProvider> boundConfigProviderProvider;

  private Provider<AppParser> boundAppParserProvider;

  private Provider<ImageLoader> boundImageLoaderProvider;

  private Provider<Preference<Float>> textScalePreferenceProvider;

  private Provider<PaywallManager> boundPaywallManagerProvider;

  private Provider<File> cacheDirProvider;

  private Provider<Cache> httpCacheProvider;

  private Provider<TypefaceCache> boundTypefaceCacheProvider;

  private Provider<TheaterRepository> dynamicTheaterRepositoryProvider;

  private Provider<UiModeHelper> boundUiModeHelperProvider;

  /**
   * Sets three fields: an image loader requested from the ScreenKit module on this call, and the
   * shared EventBus and PodcastStateManager, both DoubleCheck. The activity's nested Injected
   * holder gets its media browser helper from the audio subcomponent instead.
   */
  private AudioFullscreenPlayerActivity injectAudioFullscreenPlayerActivity3(
      AudioFullscreenPlayerActivity instance) {
    AudioFullscreenPlayerActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    AudioFullscreenPlayerActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AudioFullscreenPlayerActivity_MembersInjector.injectPodcastStateManager(instance, podcastStateManagerProvider.get());
    return instance;
  }

  /**
   * Builds a new TypefaceUtil on every call around whatever TypefaceCache the ScreenKit module
   * returns. Dozens of injectors call it, so no two injected objects share a TypefaceUtil object.
   */
  private TypefaceUtil createTypefaceUtil() {
    return new TypefaceUtil(ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
  }

  /**
   * Fills the app's bookmarked-article frame holder with the NewsKit module's bookmark manager and
   * a new TypefaceUtil. The base BookmarkedArticleFrame holder has its own injector,
   * injectBookmarkArticleFrameInjected, which sets only the bookmark manager.
   */
  private NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrame2(
      NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * Builds a new UpdateChecker per call from the shared MemoryCache and PersistenceManager.
   * NYPostApp's injector is its only caller here.
   */
  private UpdateChecker createUpdateChecker() {
    return NYPAbstractModule_ProvidesUpdateCheckerFactory.provideUpdateChecker(memoryCacheProvider.get(), persistenceManagerProvider.get());
  }

  /**
   * A new TypefaceUtil is the only member set; injectChannelFinderWebView2 below does the same for
   * the web view.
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
   * Gets the UiModeHelper the ScreenKit module returns, not the app's NypUiModeHelper that
   * ColumnistFrame and NYPostApp receive from provideNypUiModeHelper().
   */
  private CheckPreference injectCheckPreference2(CheckPreference instance) {
    CheckPreference_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Receives the same MemoryCache and PersistenceManager instances that createUpdateChecker, the
   * repositories and the offline managers use. Anything it does through them is therefore seen by
   * every other holder of those caches.
   */
  private ClearCachePreferencePhone injectClearCachePreference(ClearCachePreferencePhone instance) {
    ClearCachePreferencePhone_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ClearCachePreferencePhone_MembersInjector.injectMemoryCache(instance, memoryCacheProvider.get());
    ClearCachePreferencePhone_MembersInjector.injectPersistenceManager(instance, persistenceManagerProvider.get());
    return instance;
  }

  /**
   * Gets a NypUiModeHelper that provideNypUiModeHelper() builds for this call alone.
   */
  private ColumnistFrame injectColumnistFrame2(ColumnistFrame instance) {
    ColumnistFrame_MembersInjector.injectUiModeHelper(instance, provideNypUiModeHelper());
    return instance;
  }

  private EmptyBookmarksFrame injectEmptyBookmarksFrame2(EmptyBookmarksFrame instance) {
    EmptyBookmarksFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * The URI transformer comes through providesIconTransformerProvider, a copy of
   * imageUriTransformer, so it is the same instance that frames and gallery activities get.
   */
  private FlexTagImage injectFlexTagImage2(FlexTagImage instance) {
    FlexTagImage_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    FlexTagImage_MembersInjector.injectImageUriTransformer(
        instance, 
        DaggerNYPComponent.this.providesIconTransformerProvider.get());

    return instance;
  }

  /**
   * FlexTagTv is filled through the ScreenKit TextView injector, so it receives only the
   * SKAppConfig, exactly as injectTextView does.
   */
  private FlexTagTv injectFlexTagTv2(FlexTagTv instance) {
    TextView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    return instance;
  }

  /**
   * Mixes three sources. Schedulers, EventBus and Gson come from component-wide DoubleCheck
   * providers. The bookmark manager, image loader and interstitial trigger are requested from the
   * modules on this call. The config is the NKAppConfig itself, and the TypefaceUtil is new.
   */
  private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    GalleryActivity_MembersInjector.injectBookmarkManager(
        instance, 
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));

    GalleryActivity_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    GalleryActivity_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    GalleryActivity_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    GalleryActivity_MembersInjector.injectGson(
        instance, 
        DaggerNYPComponent.this.providesGsonProvider.get());

    GalleryActivity_MembersInjector.injectInterstitialTrigger(
        instance, 
        NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));

    GalleryActivity_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());

    return instance;
  }

  /**
   * The view-model factory is one per component, made over the single BlaizeServiceImpl, so
   * LoginRegisterActivity, AbsFragment and SsoWebviewFragment all hold the same factory.
   */
  private LoginRegisterActivity injectLoginRegisterActivity2(LoginRegisterActivity instance) {
    LoginRegisterActivity_MembersInjector.injectViewModelFactory(
        instance, 
        DaggerNYPComponent.this.loginRegisterViewModelFactoryProvider.get());

    return instance;
  }

  /**
   * Gets the single BlaizeServiceImpl, the same object NYPostApp and the login view-model factory
   * hold.
   */
  private LogoutPreference injectLogoutPreference2(LogoutPreference instance) {
    LogoutPreference_MembersInjector.injectBlaizeServiceImpl(
        instance, 
        DaggerNYPComponent.this.blaizeServiceImplProvider.get());

    return instance;
  }

  /**
   * Gets the one BrandConfigurationImpl, which NYPostApp also receives.
   */
  private NYPAirshipReceiver injectAirshipReceiver2(NYPAirshipReceiver instance) {
    NYPAirshipReceiver_MembersInjector.injectBrandConfiguration(
        instance, 
        DaggerNYPComponent.this.brandConfigurationProvider.get());

    return instance;
  }

  /**
   * TextScale comes from textScale(), which creates and injects a new TextScale on each call. The
   * preference inside it is the shared floatPreferenceProvider value.
   */
  private NYPArticleFrame injectArticleFrame2(NYPArticleFrame instance) {
    NYPArticleFrame_MembersInjector.injectTextScale(instance, textScale());

    NYPArticleFrame_MembersInjector.injectVersionChecker(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));

    NYPArticleFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());

    return instance;
  }

  /**
   * Fills three layers: the BaseContainerView fields, then the CollectionScreenView fields, then
   * NYPBookmarkCollectionView's bookmark manager. The two config slots get different objects, the
   * SKAppConfig for the base layer and the NKAppConfig for the collection layer.
   */
  private NYPBookmarkCollectionView injectBookmarkCollectionView2(
      NYPBookmarkCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectFrameInjector(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, 
        DaggerNYPComponent.this.providesNetworkReceiverProvider.get());

    BaseContainerView_MembersInjector.injectUserManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, 
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));

    NYPBookmarkCollectionView_MembersInjector.injectBookmarkManager(
        instance, 
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));

    return instance;
  }

  /**
   * Gets the one NYPStickyAdListener, the same instance NypAdFrame and NYPArticleActivity receive.
   */
  private NYPCollectionFragment injectCollectionFragment2(NYPCollectionFragment instance) {
    NYPCollectionFragment_MembersInjector.injectStickyAdListener(
        instance, 
        DaggerNYPComponent.this.nypStickyAdListenerProvider.get());

    return instance;
  }

  /**
   * Gets the article request queue from NYPModule, the same method NYPArticleActivity uses.
   * NYPCollectionActivity gets the collection queue instead.
   */
  private NYPCollectionScreenFragment injectCollectionScreenFragment2(
      NYPCollectionScreenFragment instance) {
    NYPCollectionScreenFragment_MembersInjector.injectRequestQueue(
        instance, 
        NYPModule_ProvidesQueueRequestArticleFactory.provideArticleRequestQueue(nypModule));

    NYPCollectionScreenFragment_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    return instance;
  }

  /**
   * After the base and collection layers, NYPCollectionView gets a second theater repository. The
   * CollectionScreenView slot takes the ScreenKit module's TheaterRepository, and
   * NYPCollectionView's own slot takes the paging repository. Schedulers are set twice from the
   * same provider, so both slots hold one object.
   */
  private NYPCollectionView injectCollectionView2(NYPCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectFrameInjector(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, 
        DaggerNYPComponent.this.providesNetworkReceiverProvider.get());

    BaseContainerView_MembersInjector.injectUserManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, 
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));

    NYPCollectionView_MembersInjector.injectTheaterRepository(
        instance, 
        DaggerNYPComponent.this.providesTutuRepositoryProvider.get());

    NYPCollectionView_MembersInjector.injectConfigProvider(
        instance, 
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));

    NYPCollectionView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    NYPCollectionView_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    return instance;
  }

  /**
   * The intent helper is a new NYPIntentHelper from buildNypIntentHelper(), not the ScreenKit
   * module's IntentHelper that DeepLinkActivity gets.
   */
  private NYPCommentsActivity injectCommentsActivity2(NYPCommentsActivity instance) {
    NYPCommentsActivity_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    NYPCommentsActivity_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }

  private NYPDeepLInkDestination injectDeepLinkDestination2(NYPDeepLInkDestination instance) {
    NYPDeepLInkDestination_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }

  private NYPDeepLinkActivity injectDeepLinkActivity3(NYPDeepLinkActivity instance) {
    NYPDeepLinkActivity_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }

  /**
   * Sets every default that the ScreenKit and NewsKit dynamic-provider bases read. It hands over
   * Provider objects, not values, so nothing is built until the dynamic provider calls get().
   * Because these providers are fields, each NYPDynamicProvider from dynamicProvider() shares the
   * DoubleCheck defaults with the others.
   */
  private NYPDynamicProvider injectDynamicProvider(NYPDynamicProvider instance) {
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
    // Created inline with create(), because these Defaults-module factories take no dependencies
    // and no field holds them.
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
    // gsonBuilder2 is the ScreenKit Defaults builder. The NewsKit slot below gets
    // gsonBuilderThird, which also carries the ad-unit runtime type adapter factory.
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
    // NewsKit-level defaults start here. The GsonBuilder, app parser, router, intent helper and
    // offline manager each come from a NewsKit factory, not from the ScreenKit ones injected
    // above.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, gsonBuilderThird);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, appParserThird);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, newsKitRouter);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(
        instance, intentHelperSecondary);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(
        instance, newsKitOfflineManager);
    // Parser defaults are Defaults-module parsers over the shared Gson. The matching repository
    // defaults were built in initializeProviders around the module-side parsers (articleParser2,
    // editionParser and the others), so the parser slot and the parser inside the repository slot
    // are separate bindings.
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(
        instance, articleParserProvider);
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
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create());
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create());
    // The media file repository default is fileRepositoryProvider, which FileModule builds over
    // the media persistence manager and media directory rather than the main cache.
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(
        instance, fileRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(
        instance, fileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(
        instance, mediaWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(
        instance, mediaWorkBackOffProvider);
    // downloadsSchedulerProvider2 and downloadsHelperProvider2 are the FileModule bindings. The
    // NewsKit-module providers downloadsSchedulerProvider and downloadsHelperProvider feed only
    // fileManagerProvider.
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(
        instance, downloadsSchedulerProvider2);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(
        instance, downloadsHelperProvider2);
    return instance;
  }

  private NYPGalleryFrame injectGalleryFrame2(NYPGalleryFrame instance) {
    NYPGalleryFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * A new NYPIntentHelper per injection, as for the comments and deep-link classes.
   */
  private NYPNotificationProvider injectNotificationProvider2(NYPNotificationProvider instance) {
    NYPNotificationProvider_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());
    return instance;
  }

  /**
   * Gets the single PodcastStateManager, the same object AudioFullscreenPlayerActivity,
   * NypPersistedAudioFrame and the AudioPlayerProcessor factory use.
   */
  private NYPPodcastFrame injectPodcastFrame2(NYPPodcastFrame instance) {
    NYPPodcastFrame_MembersInjector.injectStateManager(instance, podcastStateManager.get());
    return instance;
  }

  /**
   * adManager() builds a new AdManager on each call from NKAppConfig, so this view and every
   * NypAdFrame get separate ones.
   */
  private NYPStickyAdView injectStickyAdView2(NYPStickyAdView instance) {
    NYPStickyAdView_MembersInjector.injectAdManager(instance, adManager());
    return instance;
  }

  /**
   * Fills the NewsKitApplication fields first, in the same order as injectNewsKitApplication, then
   * NYPostApp's own. The UiModeHelper, UpdateChecker, TypefaceUtil and log tree are built for this
   * call. The brand configuration and BlaizeServiceImpl are the component-wide instances.
   */
  private NYPostApp injectApp2(NYPostApp instance) {
    NewsKitApplication_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
    NewsKitApplication_MembersInjector.injectGson(instance, gson.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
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
    NYPostApp_MembersInjector.injectCrashlyticsLogTree(instance, nypCrashlyticsLogTree());
    NYPostApp_MembersInjector.injectUiModeHelper(instance, provideNypUiModeHelper());
    NYPostApp_MembersInjector.injectUpdateChecker(instance, createUpdateChecker());
    NYPostApp_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    NYPostApp_MembersInjector.injectBlaizeService(instance, blaizeService.get());
    return instance;
  }

  private NoInternetConnectionTV injectNoInternetConnectionTV2(NoInternetConnectionTV instance) {
    NoInternetConnectionTV_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * The sticky ad listener is shared component-wide, while the AdManager is new for this frame.
   */
  private NypAdFrame injectAdFrame2(NypAdFrame instance) {
    NypAdFrame_MembersInjector.injectStickyAdListener(instance, stickyAdListener.get());
    NypAdFrame_MembersInjector.injectAdManager(instance, adManager());
    return instance;
  }

  private NypPersistedAudioFrame injectPersistedAudioFrame2(NypPersistedAudioFrame instance) {
    NypPersistedAudioFrame_MembersInjector.injectStateManager(instance, podcastStateManager.get());
    return instance;
  }

  /**
   * A new NYPIntentHelper and the shared EventBus.
   */
  private OWPreferenceCategory injectPreferenceCategory2(OWPreferenceCategory instance) {
    OWPreferenceCategory_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());
    OWPreferenceCategory_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Gets the module TypefaceCache and also a TypefaceUtil wrapping a second call to the same
   * module method. The LRU cache is one per component, so every OutbrainFrame reads and writes the
   * same OutbrainLRUCache.
   */
  private OutbrainFrame injectOutbrainFrame2(OutbrainFrame instance) {
    OutbrainFrame_MembersInjector.injectTypefaceCache(instance, ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
    OutbrainFrame_MembersInjector.injectLruCache(instance, outbrainLruCacheProvider.get());
    OutbrainFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  private PodcastInfoActivity injectPodcastInfoActivity2(PodcastInfoActivity instance) {
    PodcastInfoActivity_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * network() here is the NewsKit util Network, new on each call, a different class from the
   * com.news.screens Network that repositories use.
   */
  private PreferencesFragment injectPreferencesFragment2(PreferencesFragment instance) {
    PreferencesFragment_MembersInjector.injectTextScale(instance, textScale());
    PreferencesFragment_MembersInjector.injectEventBus(instance, eventBus.get());
    PreferencesFragment_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * Base article frame fields: the bookmark manager and article repository from the NewsKit
   * module, the shared schedulers, and the config provider from the ScreenKit module.
   */
  private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(
      BaseArticleFrame.ArticleFrameInjected instance) {
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Same base-layer fields as the collection views, then only the theater repository. It receives
   * no CollectionScreenView fields such as NKAppConfig or the search repository.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return instance;
  }

  private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
      BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Component-level version. The screen subcomponent has its own injectBookmarkScreenView with the
   * same calls, which reads everything through its component field.
   */
  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Base layer plus the CollectionScreenView layer, with no subclass fields. The collection views
   * above repeat these calls before adding their own.
   */
  private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Container fields: SKAppConfig, the shared EventBus and schedulers, and the recycler view
   * strategy and color style helper from the ScreenKit module.
   */
  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    ContainerInjected_MembersInjector.injectAppConfig(instance, skAppConfig2);
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBus.get());
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Receives the raw FrameRegistry, the same object that frameRegistryProvider wraps.
   */
  private DataTransforms injectDataTransforms(DataTransforms instance) {
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  /**
   * Gets the ScreenKit module's IntentHelper. The app's NYPDeepLinkActivity instead gets a new
   * NYPIntentHelper from buildNypIntentHelper().
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
      EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  private FollowFrame.FollowFrameInjected injectFollowFrameInjected(
      FollowFrame.FollowFrameInjected instance) {
    FollowFrame_FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Every frame gets ten dependencies. The HTTP client is frameHttpClient rather than the default
   * client behind Network, and the image URI transformer is the single imageUriTransformer.
   * Router, intent helper, image loader, app repository and state manager are requested from the
   * ScreenKit module on each call.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, skAppConfig2);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, frameHttpClient.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBus.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Text style, version checker and color style are all requested from the ScreenKit module per
   * injection.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(
      FrameViewHolderInjected instance) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * FullscreenImageGalleryActivity.Injected below gets the same three fields plus EventBus.
   */
  private FullscreenGalleryActivity injectFullscreenGalleryActivity(
      FullscreenGalleryActivity instance) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
    return instance;
  }

  /**
   * Each adapter gets its own new TextScale but the shared FrameViewHolderRegistry.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, skAppConfig2);
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, frameViewHolderRegistry.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * theaterViewModelFactoryProvider() rebuilds the two-entry theater set and a new factory
   * provider each time a fragment is injected.
   */
  private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  private FullscreenImageGalleryActivity.Injected injectInjected3(
      FullscreenImageGalleryActivity.Injected instance) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * The bitmap saver comes from the ScreenKit module's provideBitmapSaver, not from
   * bitmapSaverProvider, which is only a dynamic-provider default.
   */
  private ArticleShareContent.Injected injectInjected4(ArticleShareContent.Injected instance) {
    ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
    ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * screenViewModelFactoryProvider() builds a new five-entry set and factory provider for each
   * injection.
   */
  private BaseContainerScreenFragment.Injected injectInjected5(
      BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
    return instance;
  }

  /**
   * Returns a new NewsKit util Network over the Application on each call. PreferencesFragment,
   * TickerListFrame, WeatherFrame and the Brightcove frame use it. It is a different class from
   * the com.news.screens Network bound by provideNetworkProvider.
   */
  private com.sylavel.newskit.util.Network network() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Gets the single SharedPreferences, the same object behind rxSharedPreferences and the
   * text-scale preference.
   */
  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
      ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Gives the instance the shared text-scale Preference and the module TextStyleHelper.
   * textScale() is its only caller.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, floatPreferenceProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * A TextView needs only the SKAppConfig.
   */
  private TextView injectTextView(TextView instance) {
    TextView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    return instance;
  }

  /**
   * tickerDataUpdater is a copy of the DoubleCheck ticker updater built over the NewsKit module's
   * ticker service and the shared schedulers, so all ticker frames share one updater. Network is
   * new per frame.
   */
  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, tickerDataUpdater.get());
    TickerListFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * Vimeo holders get a cache directory from fileProvider2, which Velmenix holders do not get. Only
   * the app config is shared by both.
   */
  private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder instance) {
    VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, fileProvider2.get());
    return instance;
  }

  private VelmenixFrame.ViewHolder injectViewHolder2(VelmenixFrame.ViewHolder instance) {
    VelmenixFrame_ViewHolder_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    return instance;
  }

  /**
   * Same pattern as TickerListFrame, using the single weather updater and a new Network.
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, weatherDataUpdater.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * ScreenKit WebViewActivity: the web clients, version checker and UiModeHelper come from the
   * ScreenKit module, and the EventBus is shared.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Same six calls that open injectApp2. This version serves a plain NewsKitApplication.
   */
  private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
    NewsKitApplication_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
    NewsKitApplication_MembersInjector.injectGson(instance, gson.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Gets a set built on this call by setOfWorkerProvider(), the method, not the SetFactory field
   * of the same name.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
    return instance;
  }

  /**
   * New TextScale per view.
   */
  private ReadMoreTextView injectReadMoreTextView2(ReadMoreTextView instance) {
    ReadMoreTextView_MembersInjector.injectTextScale(instance, textScale());
    return instance;
  }

  /**
   * The CollectionScreenView slot gets the module TheaterRepository and SearchCollectionView's own
   * slot gets the paging repository, the same split as NYPCollectionView. The NetworkReceiver
   * comes through networkReceiver, a copy of the same provider other views use.
   */
  private SearchCollectionView injectSearchCollectionView2(SearchCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    SearchCollectionView_MembersInjector.injectTheaterRepository(instance, pagingRepository.get());
    SearchCollectionView_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The theater repository is requested from the ScreenKit module, while NYPCollectionView's and
   * SearchCollectionView's own slots get the paging repository. Gson and schedulers are the shared
   * instances.
   */
  private SearchManager injectSearchManager2(SearchManager instance) {
    SearchManager_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    SearchManager_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    SearchManager_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    SearchManager_MembersInjector.injectGson(instance, gson.get());
    return instance;
  }

  /**
   * Gets the shared PersistenceManager and the single NYPHostUtils built from NYPModule.
   */
  private SetHostActivity injectSetHostActivity2(SetHostActivity instance) {
    SetHostActivity_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
    SetHostActivity_MembersInjector.injectHostUtils(instance, hostUtils.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    SettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    SettingsActivity_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * Version checker and UiModeHelper come from the ScreenKit module, as for InstagramFrame.
   */
  private WebViewFrame.Injected injectInjected6(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The twitter network is requested from the ScreenKit module here. twitterNetworkProvider from
   * initializeProviders only reaches NYPDynamicProvider.
   */
  private TwitterFrame.Injected injectInjected7(TwitterFrame.Injected instance) {
    TwitterFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private InstagramFrame.Injected injectInjected8(InstagramFrame.Injected instance) {
    InstagramFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    InstagramFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The widget factory gets its image loader, collection repository and config provider from the
   * modules, plus the NKAppConfig.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectCollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
      LatestNewsRemoteViewService instance) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The location manager comes from the NewsKit module; reelLocationManagerProvider is only the
   * dynamic-provider default.
   */
  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
      LocationFrame.LocationFrameInjected instance) {
    LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    return instance;
  }

  private ScreenFrame.ViewHolder injectViewHolder3(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Gets the shared FrameViewHolderRegistry, as VerticalContainerFrame holders do.
   */
  private ExpandableFrame.ViewHolder injectViewHolder4(ExpandableFrame.ViewHolder instance) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, frameViewHolderRegistry.get());
    return instance;
  }

  private SlideshowFrame injectSlideshowFrame2(SlideshowFrame instance) {
    SlideshowFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  private SportsPlusPaywallFrame injectSportsPlusPaywallFrame2(SportsPlusPaywallFrame instance) {
    SportsPlusPaywallFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * The file repository is requested from the NewsKit module's provideMediaFileRepository, the
   * same method provideDownloadWorkerProvider() uses, not FileModule's fileRepositoryProvider.
   */
  private BannerFrame.Injected injectInjected9(BannerFrame.Injected instance) {
    BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    return instance;
  }

  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
      TabImageBackgroundAnimator instance) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Builds the download WorkerProvider on each call from fileModule and the NewsKit module's media
   * file repository.
   */
  private WorkerProvider provideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }
  
  /**
   * The app's own WebViewActivity, a different class from the ScreenKit one: only EventBus and a
   * new TypefaceUtil.
   */
  private com.wellarex.nypost.ui.WebViewActivity injectWebViewActivity2(com.wellarex.nypost.ui.WebViewActivity paramWebViewActivity) {
    com.wellarex.nypost.ui.WebViewActivity_MembersInjector.injectEventBus(paramWebViewActivity, this.eventBus.get());
    com.wellarex.nypost.ui.WebViewActivity_MembersInjector.injectTypefaceUtil(paramWebViewActivity, createTypefaceUtil());
    return paramWebViewActivity;
  }
  
  /**
   * Reads loginRegisterViewModelFactory, a copy of the same DoubleCheck provider
   * LoginRegisterActivity uses, so both get one factory.
   */
  private SsoWebviewFragment injectSsoWebviewFragment2(SsoWebviewFragment paramSsoWebviewFragment) {
    SsoWebviewFragment_MembersInjector.injectViewModelFactory(paramSsoWebviewFragment, this.loginRegisterViewModelFactory.get());
    return paramSsoWebviewFragment;
  }
  
  /**
   * Built on each call. It takes the shared TextScaleCycler and EventBus plus the bookmark
   * manager, recently-viewed manager and bar style applier from the modules.
   */
  private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(this.newsKitFragmentsModule, this.textScaleCycler.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(this.newsKitDynamicProviderModule), this.eventBus.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(this.newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  /**
   * NewsKit collection entry: the shared TextScaleCycler and the module bar style applier.
   */
  private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(this.newsKitFragmentsModule, this.textScaleCycler.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(this.fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(this.fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  /**
   * FragmentsModule builds this entry with SKAppConfig. providesSimpleTheaterViewModelEntry2
   * builds an entry with the same repositories and request params but with NewsKitFragmentsModule
   * and NKAppConfig, and both go into setOfTheaterViewModelEntry().
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(this.fragmentsModule, this.skAppConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(this.screenKitDynamicProviderModule));
  }
  
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(this.newsKitFragmentsModule, this.newsKitAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(this.screenKitDynamicProviderModule));
  }
  
  /**
   * The order is simple, empty, NewsKit collection, NewsKit article, then the app collection
   * entry. ImmutableSet keeps that order, ignores any later entry equal to an earlier one, and
   * throws NullPointerException if any entry is null. All five are rebuilt on every call.
   */
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    return ImmutableSet.of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(), providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry(), provideCollectionScreenViewModelEntry());
  }
  
  /**
   * Two theater entries, rebuilt on each call, in the order ScreenKit then NewsKit.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return ImmutableSet.of(providesSimpleTheaterViewModelEntry(), providesSimpleTheaterViewModelEntry2());
  }
  
  /**
   * Two WorkerProviders: the download worker and the one from NYPAbstractModule's static airship
   * worker method. This mirrors the setOfWorkerProvider field but builds with ImmutableSet on each
   * call.
   */
  private Set<WorkerProvider> setOfWorkerProvider() {
    return ImmutableSet.of(provideDownloadWorkerProvider(), NYPAbstractModule_ProvidesAirshipWorkerProviderFactory.provideAirshipWorkerProvider());
  }
  
  /**
   * Wraps a new five-entry screen set. BaseContainerScreenFragment's injector is the caller.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(this.fragmentsModule, setOfScreenViewModelEntry());
  }
  
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(this.fragmentsModule, setOfTheaterViewModelEntry());
  }
  
  private TagsFlexLayout injectTagsFlexLayout2(TagsFlexLayout paramTagsFlexLayout) {
    TagsFlexLayout_MembersInjector.injectTextScale(paramTagsFlexLayout, textScale());
    TagsFlexLayout_MembersInjector.injectColorStyleHelper(paramTagsFlexLayout, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(this.screenKitDynamicProviderModule));
    return paramTagsFlexLayout;
  }
  
  private VerticalContainerFrame.ViewHolder injectVerticalContainerViewHolder2(VerticalContainerFrame.ViewHolder paramViewHolder) {
    VerticalContainerFrame_ViewHolder_MembersInjector.injectRegistry(paramViewHolder, this.frameViewHolderRegistry.get());
    return paramViewHolder;
  }
  
  /**
   * Creates a TextScale with no arguments and then fills its fields. Each caller owns its own
   * TextScale, but all of them hold the same Preference from floatPreferenceProvider.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }
  
  /**
   * A new TypefaceUtil and the module TextStyleHelper.
   */
  private TextSizePreference injectTextSizePreference2(TextSizePreference paramTextSizePreference) {
    TextSizePreference_MembersInjector.injectTypefaceUtil(paramTextSizePreference, createTypefaceUtil());
    TextSizePreference_MembersInjector.injectTextStyleHelper(paramTextSizePreference, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(this.screenKitDynamicProviderModule));
    return paramTextSizePreference;
  }
  
  /**
   * New AdManager per call, built from NKAppConfig alone.
   */
  private AdManager adManager() {
    return NYPAbstractModule_ProvideAdManagerFactory.provideAdManager(this.newsKitAppConfig);
  }
  
  /**
   * New NYPBarStyleApplier per call from the module image loader, color style helper and version
   * checker, a new TypefaceUtil and the SKAppConfig. Only provideCollectionScreenViewModelEntry()
   * uses it.
   */
  private NYPBarStyleApplier nypBarStyleApplier() {
    return NYPAbstractModule_ProvidesNYPBarStyleApplierFactory.provideNYPBarStyleApplier(ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(this.screenKitDynamicProviderModule), createTypefaceUtil(), ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(this.screenKitDynamicProviderModule), this.skAppConfig2);
  }
  
  /**
   * Entry point. It returns a new Builder; a component exists only after _build() passes its
   * checks.
   */
  public static NYPComponent.Builder createBuilder() {
    return new Builder();
  }
  
  /**
   * New log tree over the Application per call; NYPostApp's injector is the caller.
   */
  private NYPCrashlyticsLogTree nypCrashlyticsLogTree() {
    return new NYPCrashlyticsLogTree(this.application);
  }

  /**
   * Builds the component's providers from the given modules and bound instances and wires them
   * together.
   */
  private void initialize2(FragmentsModule fragmentsModule, GsonModule gsonModule,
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
    // EventBus and schedulers are built first because later factories take them as arguments. Each
    // factory keeps the provider reference it is given, so a field must be assigned before the
    // line that passes it.
    this.eventBus = DoubleCheck.provider(EventBus_Factory.create());
    this.schedulersProvider =
        DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    this.applicationProvider = InstanceFactory.create(application);
    // Chain: SharedPreferences, then RxSharedPreferences, then the Float text-scale preference.
    // Each link is one per component and takes the previous one.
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
    this.frameRegistryProvider = InstanceFactory.create(frameRegistry);
    this.frameViewHolderRegistryProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // The HTTP cache directory comes first, then the Cache inside it. providesFileCacheDirProvider
    // below is also derived from this directory.
    this.httpCacheDirProvider =
        DoubleCheck.provider(
            DataModule_ProvideHttpCacheDirFactory.create(dataModule, applicationProvider));
    this.httpCache =
        DoubleCheck.provider(
            DataModule_ProvideHttpCacheFactory.create(dataModule, httpCacheDirProvider));
    // Both interceptors are unscoped, so every build of interceptorSetSecondary creates new ones.
    this.interceptor = NYPAbstractModule_ProvideNYPInterceptorFactory.create(applicationProvider);
    this.pdfInterceptor = PdfInterceptor_Factory.create(applicationProvider);
    this.interceptorSetSecondary =
        SetFactory.<Interceptor>builder(3, 0).addProvider(interceptor)
            .addProvider(NYPAbstractModule_ProvideStethoInterceptorFactory.create())
            .addProvider(pdfInterceptor)
            .build();
    this.frameHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideFrameHttpClientFactory.create(
                networkModule, httpCache, interceptorSetSecondary));
    // One ImageUriTransformer for the component. It is copied to providesIconTransformerProvider
    // and feeds NYPImageLoader and the Defaults ImageLoader.
    this.imageUriTransformer =
        DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    this.sKAppConfigProvider = InstanceFactory.create(skAppConfig);
    // The ScreenKit module's GsonBuilder, unscoped; only provideGsonProvider consumes it.
    this.gsonBuilderProvider =
        ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(
            screenKitDynamicProviderModule);
    // Each runtime type adapter factory wraps one registry or class bound from the Builder. They
    // are unscoped, but their only consumer here is the DoubleCheck Gson, so each is built once,
    // the first time Gson is requested.
    this.provideFramesRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(
            gsonModule, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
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
    // Unscoped ColorParser from SKUtilsModule. The ColorString validator takes it, and through the
    // copy colorParser, so does the Defaults ColorStyleHelper.
    this.providesColorParserProvider =
        SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModule);
    this.provideColorStringValidatorProvider =
        GsonModule_ProvideColorStringValidatorFactory.create(
            gsonModule, providesColorParserProvider);
    // One entry: fields annotated with ColorString go to the color validator. The builder size of
    // 1 matches the single put().
    this.colorStringValidatorMapProvider =
        MapFactory.<Class<?>, FieldValidator>builder(1)
            .put(ColorString.class, provideColorStringValidatorProvider)
            .build();
    this.provideVerifyTypeAdapterFactoryProvider =
        GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(
            gsonModule, colorStringValidatorMapProvider);
    // Gson takes the SKAppConfig, the module GsonBuilder and seven adapter factories, then is kept
    // as one instance. Parsers, managers and NYPostApp all read it.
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
    // One NetworkReceiver over the Application, reached under four names: this one,
    // networkReceiver, networkReceiverProvider and providesNetworkReceiverProvider.
    this.provideNetworkReceiverProvider =
        DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory
            .create(applicationProvider));
    // The ticker service comes from the NewsKit module unscoped. The DoubleCheck updater calls it
    // once when the updater is first built; the weather pair below works the same way.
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
    // One TextScaleCycler over the shared text-scale preference. Theater activities and the screen
    // entries get this instance.
    this.provideTextScaleCyclerProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideTextScaleCyclerFactory.create(floatPreferenceProvider));
    // The raw Provider cast lets BrandConfigurationImpl's factory serve as the BrandConfiguration
    // binding. DoubleCheck then keeps one implementation object for NYPostApp and
    // NYPAirshipReceiver.
    this.bindBrandFeatureProvider =
        DoubleCheck.provider((Provider) BrandConfigurationImpl_Factory.getInstance());
    // Unscoped TimeProvider; MemoryCache, repositories, storage and offline managers each get
    // their own when built.
    this.providesTimeProvider =
        SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModule);
    // One MemoryCache built from SKAppConfig and the time provider, shared by UpdateChecker,
    // ClearCachePreferencePhone and every repository factory.
    this.provideMemoryCacheProvider =
        DoubleCheck.provider(
            DataModule_ProvideMemoryCacheFactory.create(
                dataModule, sKAppConfigProvider, providesTimeProvider));
    this.providesStorageProvider =
        ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(
            screenKitDynamicProviderModule);
    this.providesFileCacheDirProvider =
        DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModule,
            httpCacheDirProvider));
    this.provideStatFsProvider =
        DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModule));
    this.providesDomainKeyProvider =
        ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(
            screenKitDynamicProviderModule);
    // One PersistenceManager over the module StorageProvider, the file cache directory, StatFs and
    // the module DomainKeyProvider. The media persistence manager in initializeProviders is a
    // separate binding over the media directory.
    this.providePersistenceManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvidePersistenceManagerFactory.create(
                dataModule,
                providesStorageProvider,
                providesFileCacheDirProvider,
                provideStatFsProvider,
                providesDomainKeyProvider));
    // One BlaizeServiceImpl over the EventBus. The login view-model factory and NYPostApp take it.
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
    this.providesUserManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(
            screenKitDynamicProviderModule);
    this.getNewsKitAppConfigProvider = InstanceFactory.create(nkAppConfig);
    // One PodcastStateManager from Gson, the module UserManager and NKAppConfig. It is copied to
    // podcastStateManager, which the frames and AudioPlayerProcessor read.
    this.podcastStateManagerProvider =
        DoubleCheck.provider(PodcastStateManager_Factory.create(
            provideGsonProvider, providesUserManagerProvider, getNewsKitAppConfigProvider));
    this.provideDeviceInfoInterceptorProvider =
        NetworkModule_ProvideDeviceInfoInterceptorFactory.create(
            networkModule, applicationProvider);
    this.provideChuckerInterceptorProvider =
        DebugNetworkModule_ProvideChuckerInterceptorFactory.create(
            debugNetworkModule, applicationProvider);
    this.interceptorSet =
        SetFactory.<Interceptor>builder(3, 0).addProvider(provideDeviceInfoInterceptorProvider)
            .addProvider(provideChuckerInterceptorProvider)
            .addProvider(NYPAbstractModule_ProvidesDisableCacheInterceptorFactory.create())
            .build();
    // The default client receives both interceptor sets, so a request through Network passes the
    // device, debug and disable-cache interceptors as well as the app, Stetho-factory and PDF
    // ones.
    this.defaultClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDefaultClientFactory.create(
                networkModule, httpCache, sKAppConfigProvider, interceptorSet,
                interceptorSetSecondary));
    this.provideRequestBuilderProvider =
        DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
    // One Network over the default client and RequestBuilder. It is copied to network, which all
    // Defaults repositories and the twitter network capture.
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
    // The paging repository is one per component and takes NYPModule plus nine bindings. The next
    // binding, provideTheaterRepositoryProvider, takes the same nine without the module and
    // without DoubleCheck.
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
    // Three app parsers over the shared Gson, all unscoped. They reach NYPDynamicProvider as
    // overrides.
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
    // TypefaceUtil provider over the module TypefaceCache; only the bookmark manager factory takes
    // it. Injectors call createTypefaceUtil() instead.
    this.typefaceUtilProvider =
        TypefaceUtil_Factory.create(providesTypefaceCacheProvider);
    // The raw Provider cast lets BookmarkCollectionBuilderImpl's factory fill the builder
    // argument. With DoubleCheck there is one app bookmark manager per component.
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
    // The tracker provider is unscoped, but the analytics manager that takes it is DoubleCheck, so
    // one tracker is requested when analytics is first built.
    this.providesAnalyticsTrackerProvider =
        NYPAbstractModule_ProvidesAnalyticsTrackerFactory.create(applicationProvider);
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideAnalyticsManagerFactory.create(
            applicationProvider, providesAnalyticsTrackerProvider, eventBus));
    this.providesPaywallManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(
            screenKitDynamicProviderModule);
    // One app user manager over the Application and the ScreenKit module's PaywallManager.
    this.provideUserManagerProvider =
        DoubleCheck.provider(NYPAbstractModule_ProvideUserManagerFactory.create(
            applicationProvider, providesPaywallManagerProvider));
    this.provideMediaFileRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(
            newsKitDynamicProviderModule);
    this.provideDownloadWorkerProvider =
        FileModule_ProvideDownloadWorkerProviderFactory.create(
            fileModule, provideMediaFileRepositoryProvider);
    // The field form of the worker set. NYPWorkerFactoryImpl takes it, and each get() builds a new
    // two-element set with a new download worker.
    this.setOfWorkerProvider =
        SetFactory.<WorkerProvider>builder(2, 0).addProvider(provideDownloadWorkerProvider)
            .addProvider(NYPAbstractModule_ProvidesAirshipWorkerProviderFactory.create())
            .build();
    this.nYPWorkerFactoryImplProvider =
        NYPWorkerFactoryImpl_Factory.create(setOfWorkerProvider);
    this.providesColorStyleHelperProvider =
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(
            screenKitDynamicProviderModule);
    this.providesNypUiModeHelperProvider =
        NYPAbstractModule_ProvidesNypUiModeHelperFactory.create(applicationProvider);
    // NYPIntentHelper provider over the Application, the single VideoUriTransformer and an
    // unscoped NypUiModeHelper. The text style helper and the router below take it.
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
    this.providesAppParserProvider =
        ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(
            screenKitDynamicProviderModule);
    this.provideConfigProvider =
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(
            screenKitDynamicProviderModule);
    // App repository from NYPAbstractModule over the NewsKit config, cache, Network, module app
    // parser, persistence, time and module config provider. It is unscoped.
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
    // The NypOfflineManager takes fifteen providers. sharedPreferences and httpCache must already
    // be assigned above, which is why this line sits near the end.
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
    this.proviceNYPImageLoaderProvider =
        DoubleCheck.provider(
            NYPAbstractModule_ProvideNYPImageLoaderFactory.create(
                imageUriTransformer));
  }

  /**
   * New NYPIntentHelper per call over the Application, the single VideoUriTransformer and a new
   * NypUiModeHelper. Eight injectors in this component and the theater subcomponent call it.
   */
  private NYPIntentHelper buildNypIntentHelper() {
    return NYPAbstractModule_ProvidesNYPIntentHelperFactory.provideNYPIntentHelper(
        application, videoUriTransformer.get(), provideNypUiModeHelper());
  }

  // Wires the ScreenKit, NewsKit, media file and app-level providers.
  private void initializeProviders(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam, DataModule dataModuleParam, NetworkModule networkModuleParam, DebugNetworkModule debugNetworkModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule sKUtilsModuleParam, ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam, NewsKitFragmentsModule newsKitFragmentsModuleParam, NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, NYPModule nypModuleParam, Application applicationParam, SKAppConfig sKAppConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> typeRegistryOfTheaterOfQOfR1AndQOfR2Param, TypeRegistry<Addition> typeRegistryOfAdditionParam, TypeRegistry<Action> typeRegistryOfActionParam, Class<? extends VendorExtensions> PGExtensionsParam, NKAppConfig nKAppConfigParam) {
    // Bindings that initialize2 already built, read below and by the injectors under these names.
    this.appParser2 = providesAppParserProvider;
    // These copies only duplicate references. They must stay above the first Defaults factory
    // below, because those factories capture the copied fields (gson, memoryCache, network,
    // configProvider and others) at create time.
    this.appParserProvider = provideAppParserProvider;
    this.appRepository2 = providesAppRepositoryProvider;
    this.articleRepository = provideArticleRepositoryProvider;
    this.basicUserManagerProvider = provideUserManagerProvider;
    this.blaizeService = providesBlaizeServiceImplProvider;
    this.blaizeServiceImplProvider = providesBlaizeServiceImplProvider;
    this.brandConfiguration = bindBrandFeatureProvider;
    this.brandConfigurationProvider = bindBrandFeatureProvider;
    this.collectionRepository = provideCollectionRepositoryProvider;
    this.colorParser = providesColorParserProvider;
    this.colorStyleHelper2 = providesColorStyleHelperProvider;
    this.configProvider = provideConfigProvider;
    this.coreUserManager = providesUserManagerProvider;
    this.dataDomainKeyProvider = providesDomainKeyProvider;
    this.dynamicTheaterRepositoryProvider = provideTheaterRepositoryProvider;
    this.editionRepository = provideEditionRepositoryProvider;
    this.eventBusProvider = eventBus;
    this.fileProvider2 = providesFileCacheDirProvider;
    this.fileRepository = provideMediaFileRepositoryProvider;
    this.followManager2 = providesFollowManagerProvider;
    this.frameViewHolderRegistry = frameViewHolderRegistryProvider;
    this.gson = provideGsonProvider;
    this.gsonProvider = provideGsonProvider;
    this.providesGsonProvider = provideGsonProvider;
    this.hostUtils = providesNYPHostUtilsProvider;
    this.imageLoader = providesImageLoaderProvider;
    this.loginRegisterViewModelFactory = getLoginRegisterViewModelFactoryProvider;
    this.loginRegisterViewModelFactoryProvider = getLoginRegisterViewModelFactoryProvider;
    this.manifestRepository = provideManifestRepositoryProvider;
    this.memoryCache = provideMemoryCacheProvider;
    this.memoryCacheProvider = provideMemoryCacheProvider;
    this.network = provideNetworkProvider;
    this.networkReceiver = provideNetworkReceiverProvider;
    this.networkReceiverProvider = provideNetworkReceiverProvider;
    this.providesNetworkReceiverProvider = provideNetworkReceiverProvider;
    this.newsKitAppConfig2 = getNewsKitAppConfigProvider;
    this.nypAnalyticsManagerProvider = provideAnalyticsManagerProvider;
    this.nypAppRepositoryProvider = providesNypAppRepositoryProvider;
    this.nypFrameInjectorProvider = provideFrameInjectorProvider;
    this.nypImageLoaderProvider = proviceNYPImageLoaderProvider;
    this.nypIntentHelperProvider = providesNYPIntentHelperProvider;
    this.nypOfflineManagerProvider = providesMappedTheatersMapProvider;
    this.nypRouterProvider = providesNypRouterProvider;
    this.nypStickyAdListenerProvider = nYPStickyAdListenerProvider;
    this.stickyAdListener = nYPStickyAdListenerProvider;
    this.nypTextStyleHelperProvider = provideTextStyleHelperProvider;
    this.nypUiModeHelperProvider = providesNypUiModeHelperProvider;
    this.outbrainLruCacheProvider = getOutbrainLruCacheProvider;
    this.pagingRepository = providePagingRepositoryProvider;
    this.providesTutuRepositoryProvider = providePagingRepositoryProvider;
    this.paywallManager = providesPaywallManagerProvider;
    this.persistenceManager = providePersistenceManagerProvider;
    this.persistenceManagerProvider = providePersistenceManagerProvider;
    this.podcastStateManager = podcastStateManagerProvider;
    this.providesIconTransformerProvider = imageUriTransformer;
    this.recyclerViewStrategyProvider = provideRecyclerViewStrategyProvider;
    this.requestParamsBuilder = providesRequestParamsBuilderProvider;
    this.statFsProvider = provideStatFsProvider;
    this.textScaleCycler = provideTextScaleCyclerProvider;
    this.textScaleCyclerProvider = provideTextScaleCyclerProvider;
    this.theaterParser2 = providesTheaterParserProvider;
    this.theaterRepository = providesTheaterRepositoryProvider;
    this.tickerDataUpdater = provideTickerUpdaterProvider;
    this.timeProvider = providesTimeProvider;
    this.typefaceCache = providesTypefaceCacheProvider;
    this.videoUriTransformer = provideVideoUriTransformerProvider;
    this.weatherDataUpdater = provideWeatherUpdaterProvider;
    this.workerFactoryProvider = nYPWorkerFactoryImplProvider;
    this.skAppConfig = sKAppConfigProvider;
    // Each default the dynamic provider may fall back on gets its own provider from here on. Most
    // are DoubleCheck, so a default is built at most once per component even if dynamicProvider()
    // is called many times.
    this.defaultConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.appParserFourth = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(gson));
    this.router2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.intentHelper2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // The default AppRepository is built over the module app parser appParser2, not the Defaults
    // parser appParserFourth. The same pattern repeats for the theater, article, edition,
    // manifest, collection and search repositories.
    this.appRepository = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(skAppConfig, memoryCache, network, appParser2, persistenceManager, timeProvider, configProvider));
    this.theaterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(gson));
    this.cachedTheaterRepository = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(skAppConfig, memoryCache, network, theaterParser2, persistenceManager, timeProvider, configProvider, followManager2, appRepository2, requestParamsBuilder));
    this.offlineManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.imageLoader2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(imageUriTransformer));
    this.frameInjector2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.analyticsManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBus));
    this.paywallManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    // The default follow manager takes Gson, the module UserManager and SKAppConfig.
    this.followManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(gson, coreUserManager, skAppConfig));
    // The default user manager takes the module PaywallManager, not paywallManager2, the Defaults
    // paywall manager.
    this.userManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, paywallManager));
    this.screenTypefaceCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.theaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.runtimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.uiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.screenUiModeHelper = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    // The Defaults ColorStyleHelper is built over the module UiModeHelper from the line above, so
    // screenUiModeHelper has to be assigned first.
    this.colorStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenUiModeHelper, colorParser));
    this.intentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    // The default TextStyleHelper uses the module ColorStyleHelper, TypefaceCache and
    // IntentHelper. The app's NYPTextStyleHelper in initialize2 takes NYPIntentHelper instead.
    this.textStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(colorStyleHelper2, typefaceCache, intentHelperProvider));
    this.versionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Repository cache directory and the default DiskCache over it and SKAppConfig.
    // diskCacheSecondaryProvider two lines down is the module DiskCache and feeds only the default
    // StorageProvider.
    this.fileProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider));
    this.diskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(fileProvider, skAppConfig));
    this.domainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.diskCacheSecondaryProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.storageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(diskCacheSecondaryProvider, timeProvider, dataDomainKeyProvider));
    this.requestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(skAppConfig, configProvider));
    this.theaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // Module BitmapFileManager feeding an unscoped default BitmapSaver, so each get() of
    // bitmapSaverProvider builds a new saver.
    this.bitmapFileManager = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.bitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(bitmapFileManager);
    this.gsonBuilder2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.screenKitVersionChecker = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    // Unscoped default BarStyleApplier over the module image loader, color style helper and
    // version checker plus SKAppConfig; every get() builds a new one.
    this.barStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(imageLoader, colorStyleHelper2, screenKitVersionChecker, skAppConfig);
    this.persistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.screenKitTwitterParser = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
    // The default twitter network uses the module parser screenKitTwitterParser and the shared
    // Network. The default parser slot gets twitterParser, a Defaults parser over Gson.
    this.twitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(network, screenKitTwitterParser));
    this.twitterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(gson));
    // The ad-unit runtime type adapter factory is built from NKAppConfig, and the NewsKit Defaults
    // GsonBuilder carries it.
    this.adRuntimeTypeAdapterFactory = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, newsKitAppConfig2);
    this.gsonBuilderThird = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(adRuntimeTypeAdapterFactory));
    this.appParserThird = NewsKitModule_ProvideAppParserFactory.create(gson);
    // The NewsKit router takes the ScreenKit module's IntentHelper, while intentHelperSecondary is
    // a NewsKit helper over the Application and VideoUriTransformer; both are unscoped.
    this.newsKitRouter = NewsKitModule_ProvidesRouterFactory.create(intentHelperProvider);
    this.intentHelperSecondary = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, videoUriTransformer);
    // The NewsKit offline manager takes the same fifteen inputs as the app's NypOfflineManager,
    // through their copied names, and is a separate single instance.
    this.newsKitOfflineManager = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, newsKitAppConfig2, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository2, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, httpCache));
    this.articleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(gson));
    this.articleParser2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
    this.articleRepositorySecondary = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, articleParser2, persistenceManager, timeProvider, configProvider));
    this.editionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(gson));
    this.editionParser = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultEditionRepository = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, editionParser, persistenceManager, timeProvider, configProvider));
    this.manifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(gson));
    this.manifestParser = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultManifestRepository = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, manifestParser, persistenceManager, timeProvider, configProvider));
    this.collectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(gson));
    this.collectionParser2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.collectionRepositorySecondary = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, collectionParser2, persistenceManager, timeProvider, configProvider));
    this.searchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(gson));
    this.searchParserSecondary = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
    this.searchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(newsKitAppConfig2, memoryCache, network, searchParserSecondary, persistenceManager, timeProvider, configProvider));
    this.savedFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(gson));
    this.bookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(gson, coreUserManager, newsKitAppConfig2, eventBus));
    this.recentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(gson, coreUserManager, newsKitAppConfig2));
    this.appRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, newsKitAppConfig2, sharedPreferences));
    this.interstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, newsKitAppConfig2));
    this.reelLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.permissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    this.offlineManagerThird = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.pushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(offlineManagerThird));
    this.savedFileParserSecondary = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
    // Media directory, then a media StorageProvider over it, then a media PersistenceManager. The
    // chain uses the shared StatFs and domain key but a different directory from the main
    // PersistenceManager.
    this.fileThirdProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
    this.mediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam, fileThirdProvider, dataDomainKeyProvider));
    this.mediaPersistenceManager = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam, mediaStorageProvider, fileThirdProvider, statFsProvider, dataDomainKeyProvider));
    // Default media file repository over the media persistence manager and the module-side
    // SavedFileParser, one per component.
    this.fileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, newsKitAppConfig2, memoryCache, network, savedFileParserSecondary, mediaPersistenceManager, timeProvider, configProvider));
    this.downloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
    this.downloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
    // The FileManager default takes fileRepository, which is the NewsKit module's media file
    // repository rather than fileRepositoryProvider from the line above, plus the NewsKit-module
    // scheduler and helper.
    this.fileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, fileRepository, downloadsSchedulerProvider, downloadsHelperProvider));
    this.mediaWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
    this.mediaWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
    this.workManager = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
    this.newsKitWorkConstraintsProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.newsKitWorkBackOffProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    // FileModule scheduler over one WorkManager and the NewsKit-module constraints and back-off
    // providers. mediaWorkConstraintsProvider and mediaWorkBackOffProvider only go to the dynamic
    // provider.
    this.downloadsSchedulerProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, workManager, newsKitWorkConstraintsProvider, newsKitWorkBackOffProvider));
    this.identifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
    // Downloads helper over the shared RxSharedPreferences and the UtilsModule identifier
    // provider.
    this.downloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, rxSharedPreferences, identifierProvider));
    this.theaterActivityViewModelFactory = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
    // One AudioPlayerProcessor over the Application, EventBus and PodcastStateManager. The
    // Brightcove subcomponent injects it into NYPBrightcoveActivity.
    this.audioPlayerProcessor = DoubleCheck.provider(NYPAbstractModule_ProvideAudioPlayerProcessorFactory.create(applicationProvider, eventBus, podcastStateManager));
    this.brightcoveIntentHelper = NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory.create(applicationProvider);
  }

  /**
   * New NypUiModeHelper per call. ColumnistFrame, NYPostApp and buildNypIntentHelper() each get
   * their own.
   */
  private NypUiModeHelper provideNypUiModeHelper() {
    return NYPAbstractModule_ProvidesNypUiModeHelperFactory.provideNypUiModeHelper(application);
  }

  /**
   * Shared EventBus and login view-model factory, new TypefaceUtil.
   */
  private AbsFragment injectAbsFragmentDependencies(AbsFragment absFragment) {
    AbsFragment_MembersInjector.injectEventBus(absFragment, eventBusProvider.get());
    AbsFragment_MembersInjector.injectViewModelFactory(
        absFragment, loginRegisterViewModelFactoryProvider.get());
    AbsFragment_MembersInjector.injectTypefaceUtil(absFragment, createTypefaceUtil());
    return absFragment;
  }

  /**
   * App collection entry: the shared TextScaleCycler plus a new NYPBarStyleApplier. It is the
   * fifth member of setOfScreenViewModelEntry().
   */
  private ScreenViewModelEntry provideCollectionScreenViewModelEntry() {
    return NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory
        .provideCollectionScreenViewModelEntry(
            textScaleCyclerProvider.get(), nypBarStyleApplier());
  }

  /**
   * Each public inject method only forwards to a private helper. The helper's name differs from
   * the public name: a "2" or "3" suffix, or a different word, such as injectOWPreferenceCategory to
   * injectPreferenceCategory2.
   */
  @Override
  public void injectTagsFlexLayout(TagsFlexLayout tagsFlexLayout) {
    injectTagsFlexLayout2(tagsFlexLayout);
  }

  @Override
  public void injectAirshipReceiver(NYPAirshipReceiver airshipReceiver) {
    injectAirshipReceiver2(airshipReceiver);
  }

  @Override
  public void injectNotificationProvider(NYPNotificationProvider notificationProvider) {
    injectNotificationProvider2(notificationProvider);
  }

  @Override
  public void injectChannelFinderWebView(ChannelFinderWebView channelFinderWebView) {
    injectChannelFinderWebView2(channelFinderWebView);
  }

  @Override
  public void injectDeepLinkDestination(NYPDeepLInkDestination nypDeepLInkDestination) {
    injectDeepLinkDestination2(nypDeepLInkDestination);
  }

  @Override
  public void injectStickyAdView(NYPStickyAdView nypStickyAdView) {
    injectStickyAdView2(nypStickyAdView);
  }

  @Override
  public void injectNoInternetConnectionTV(NoInternetConnectionTV noInternetConnectionTV) {
    injectNoInternetConnectionTV2(noInternetConnectionTV);
  }

  @Override
  public void injectReadMoreTextView(ReadMoreTextView readMoreTextView) {
    injectReadMoreTextView2(readMoreTextView);
  }

  @Override
  public void injectSetHostActivity(SetHostActivity setHostActivity) {
    injectSetHostActivity2(setHostActivity);
  }

  @Override
  public void injectWebViewActivity3(
      com.wellarex.nypost.ui.WebViewActivity webViewActivity) {
    injectWebViewActivity2(webViewActivity);
  }

  @Override
  public void injectAudioFullscreenPlayerActivity(
      AudioFullscreenPlayerActivity audioFullscreenPlayerActivity) {
    injectAudioFullscreenPlayerActivity3(audioFullscreenPlayerActivity);
  }

  @Override
  public void injectPodcastInfoActivity(PodcastInfoActivity podcastInfoActivity) {
    injectPodcastInfoActivity2(podcastInfoActivity);
  }

  @Override
  public void injectBookmarkCollectionView(NYPBookmarkCollectionView nypBookmarkCollectionView) {
    injectBookmarkCollectionView2(nypBookmarkCollectionView);
  }

  @Override
  public void injectCollectionView(NYPCollectionView nypCollectionView) {
    injectCollectionView2(nypCollectionView);
  }

  @Override
  public void injectGalleryActivity(GalleryActivity galleryActivity) {
    injectGalleryActivity2(galleryActivity);
  }

  @Override
  public void injectCollectionFragment(NYPCollectionFragment nypCollectionFragment) {
    injectCollectionFragment2(nypCollectionFragment);
  }

  @Override
  public void injectCollectionScreenFragment(
      NYPCollectionScreenFragment nypCollectionScreenFragment) {
    injectCollectionScreenFragment2(nypCollectionScreenFragment);
  }

  @Override
  public void injectSearchCollectionView(SearchCollectionView searchCollectionView) {
    injectSearchCollectionView2(searchCollectionView);
  }

  @Override
  public void injectSearchManager(SearchManager searchManager) {
    injectSearchManager2(searchManager);
  }

  @Override
  public void injectClearCachePreferencePhone(ClearCachePreferencePhone clearCache) {
    injectClearCachePreference(clearCache);
  }

  @Override
  public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    injectPreferencesFragment2(preferencesFragment);
  }

  @Override
  public void injectSettingsActivity(SettingsActivity settingsActivity) {
    injectSettingsActivity2(settingsActivity);
  }

  @Override
  public void injectTextSizePreference(TextSizePreference targetTextSizePreference) {
    injectTextSizePreference2(targetTextSizePreference);
  }

  @Override
  public void injectCheckPreference(CheckPreference checkPreference) {
    injectCheckPreference2(checkPreference);
  }

  /**
   * Each call returns a new builder tied to this component. Every PDF subcomponent built from one
   * has its own DoubleCheck providers, so those values are not shared between PDF subcomponents.
   */
  @Override
  public NypPdfSubcomponent.Builder pdfSubcomponentBuilder() {
    return new NypPdfSubcomponentBuilder(component);
  }

  /**
   * New theater builder per call. Each built theater subcomponent owns one
   * NewsKitTheaterDynamicProvider.
   */
  @Override
  public NYPTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
    return new NYPTheaterSubcomponentBuilder(component);
  }

  /**
   * New audio builder per call. Each audio subcomponent has its own player manager and media
   * helpers.
   */
  @Override
  public NYPAudioSubcomponent.Builder audioSubcomponentBuilder() {
    return new NYPAudioSubcomponentBuilder(component);
  }

  /**
   * New Brightcove builder per call. Each Brightcove subcomponent has its own loader, helper
   * factory and model transform.
   */
  @Override
  public NYPBrightcoveSubcomponent.Builder brightcoveSubcomponentBuilder() {
    return new NYPBrightcoveSubcomponentBuilder(component);
  }

  /**
   * Builds a new NYPDynamicProvider per call. Nineteen app-level providers go to its constructor
   * as overrides, and injectDynamicProvider then fills the ScreenKit and NewsKit defaults. The
   * bookmark manager, frame injector, analytics, interstitial trigger, user manager, recycler
   * strategy, offline manager and image loader are DoubleCheck. The theater repository, parsers,
   * worker factory, text style helper, router, intent helper, app repository and UI mode helper
   * build again on each get().
   */
  @Override
  protected NYPDynamicProvider dynamicProvider() {
    return injectDynamicProvider(NYPDynamicProvider_Factory.newInstance(
        dynamicTheaterRepositoryProvider, appParserProvider, provideCollectionParserProvider,
        provideArticleParserProvider, provideBookmarkManagerProvider, nypFrameInjectorProvider,
        recyclerViewStrategyProvider, provideInterstitialTriggerProvider, nypAnalyticsManagerProvider,
        basicUserManagerProvider, workerFactoryProvider, nypTextStyleHelperProvider,
        nypRouterProvider, nypIntentHelperProvider,
        NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory.create(),
        nypAppRepositoryProvider, nypUiModeHelperProvider, nypOfflineManagerProvider,
        nypImageLoaderProvider));
  }

  @Override
  public void injectDeepLinkActivity2(NYPDeepLinkActivity activity) {
    injectDeepLinkActivity3(activity);
  }

  @Override
  public void injectNYPostApp(NYPostApp app) {
    injectApp2(app);
  }

  /**
   * Returns the component's single EventBus, the object every injector receives.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public void injectCommentsActivity(NYPCommentsActivity activity) {
    injectCommentsActivity2(activity);
  }

  /**
   * Asks the ScreenKit module on each call, unlike eventBus() and gson(), which return the
   * component's single instance.
   */
  @Override
  public FollowManager followManager() {
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(
        screenKitDynamicProviderModule);
  }

  @Override
  public void injectLoginRegisterActivity(LoginRegisterActivity activity) {
    injectLoginRegisterActivity2(activity);
  }

  /**
   * The single Gson, the same object parsers and managers were built with.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public void injectAbsFragment(AbsFragment fragment) {
    injectAbsFragmentDependencies(fragment);
  }

  @Override
  public void injectSsoWebviewFragment(SsoWebviewFragment fragment) {
    injectSsoWebviewFragment2(fragment);
  }

  @Override
  public void inject(ContainerInjected injected) {
    injectContainerInjected(injected);
  }

  @Override
  public void injectLogoutPreference(LogoutPreference preference) {
    injectLogoutPreference2(preference);
  }

  @Override
  public void injectOWPreferenceCategory(OWPreferenceCategory category) {
    injectPreferenceCategory2(category);
  }

  @Override
  public void injectChannelFinderFrame(ChannelFinderFrame frame) {
    injectChannelFinderFrame2(frame);
  }

  @Override
  public void injectColumnistFrame(ColumnistFrame frame) {
    injectColumnistFrame2(frame);
  }

  @Override
  public void injectEmptyBookmarksFrame(EmptyBookmarksFrame frame) {
    injectEmptyBookmarksFrame2(frame);
  }

  @Override
  public void injectArticleFrame(NYPArticleFrame frame) {
    injectArticleFrame2(frame);
  }

  @Override
  public void injectBookmarkedArticleFrame(NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
    injectBookmarkArticleFrame2(injected);
  }

  @Override
  public void injectGalleryFrame(NYPGalleryFrame frame) {
    injectGalleryFrame2(frame);
  }

  @Override
  public void injectPodcastFrame(NYPPodcastFrame frame) {
    injectPodcastFrame2(frame);
  }

  @Override
  public void injectAdFrame(NypAdFrame frame) {
    injectAdFrame2(frame);
  }

  @Override
  public void injectPersistedAudioFrame(NypPersistedAudioFrame frame) {
    injectPersistedAudioFrame2(frame);
  }

  /**
   * Asks the ScreenKit module on each call, the same method that createTypefaceUtil() wraps.
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(
        screenKitDynamicProviderModule);
  }

  @Override
  public void injectOutbrainFrame(OutbrainFrame frame) {
    injectOutbrainFrame2(frame);
  }

  @Override
  public void injectSlideshowFrame(SlideshowFrame frame) {
    injectSlideshowFrame2(frame);
  }

  @Override
  public void injectSportsPlusPaywallFrame(SportsPlusPaywallFrame frame) {
    injectSportsPlusPaywallFrame2(frame);
  }

  @Override
  public void injectVerticalContainerViewHolder(VerticalContainerFrame.ViewHolder holder) {
    injectVerticalContainerViewHolder2(holder);
  }

  @Override
  public void injectFlexTagImage(FlexTagImage image) {
    injectFlexTagImage2(image);
  }

  @Override
  public void injectFlexTagTv(FlexTagTv tv) {
    injectFlexTagTv2(tv);
  }

  /**
   * Stores the fields the injectors read, then runs initialize2 and initializeProviders in that
   * order. The second pass copies and captures providers that the first pass created, so the two
   * calls cannot be swapped.
   */
  private DaggerNYPComponent(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam,
      DataModule dataModuleParam, NetworkModule networkModuleParam,
      DebugNetworkModule debugNetworkModuleParam, PreferenceModule preferenceModuleParam,
      SKUtilsModule sKUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
      NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, NYPModule nypModuleParam,
      Application applicationParam, SKAppConfig skAppConfigParam,
      FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsClassParam,
      NKAppConfig newsKitAppConfigParam) {
    this.skAppConfig2 = skAppConfigParam;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.fragmentsModule = fragmentsModuleParam;
    this.newsKitFragmentsModule = newsKitFragmentsModuleParam;
    this.newsKitAppConfig = newsKitAppConfigParam;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModuleParam;
    this.application = applicationParam;
    this.fileModule = fileModuleParam;
    this.nypModule = nypModuleParam;

    initialize2(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, debugNetworkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, nypModuleParam, applicationParam, skAppConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsClassParam, newsKitAppConfigParam);
    initializeProviders(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, debugNetworkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, nypModuleParam, applicationParam, skAppConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsClassParam, newsKitAppConfigParam);
  }

  @Override
  public void inject(FrameInjected injected) {
        injectFrameInjected(injected);
      }

  @Override
  public void inject(DataTransforms transforms) {
        injectDataTransforms(transforms);
      }

  @Override
  public void inject(FrameAdapter.Injected injected) {
        injectInjected(injected);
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
        injectInjected2(injected);
      }

  @Override
  public void inject(TextView textView) {
        injectTextView(textView);
      }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected injected) {
        injectInjected3(injected);
      }

  @Override
  public void inject(FullscreenGalleryActivity activity) {
        injectFullscreenGalleryActivity(activity);
      }

  @Override
  public void inject(ArticleShareContent.Injected injected) {
        injectInjected4(injected);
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
        injectViewHolder2(holder);
      }

  @Override
  public void inject(DeepLinkActivity activity) {
        injectDeepLinkActivity(activity);
      }

  @Override
  public void inject(TickerListFrame tickerListFrame) {
        injectTickerListFrame(tickerListFrame);
      }

  @Override
  public void inject(WeatherFrame weatherFrame) {
        injectWeatherFrame(weatherFrame);
      }

  @Override
  public void inject(ScreenFrame.ViewHolder holder) {
        injectViewHolder3(holder);
      }

  @Override
  public void inject(ExpandableFrame.ViewHolder holder) {
        injectViewHolder4(holder);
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
  public void inject(ArticleScreenView articleScreenView) {
        injectArticleScreenView(articleScreenView);
      }

  @Override
  public void inject(CollectionScreenView collectionScreenView) {
        injectCollectionScreenView(collectionScreenView);
      }

  @Override
  public void inject(BookmarkScreenView bookmarkScreenView) {
        injectBookmarkScreenView(bookmarkScreenView);
      }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
        injectInjected5(injected);
      }

  @Override
  public void inject(WebViewFrame.Injected injected) {
        injectInjected6(injected);
      }

  @Override
  public void inject(TwitterFrame.Injected injected) {
        injectInjected7(injected);
      }

  @Override
  public void inject(InstagramFrame.Injected injected) {
        injectInjected8(injected);
      }

  @Override
  public void inject(BannerFrame.Injected injected) {
        injectInjected9(injected);
      }

  // Nothing to inject.
  @Override
  public void inject(BannerFrame frame) {
      }

  // Nothing to inject.
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {
      }

  @Override
  public void inject(NewsKitApplication application) {
        injectNewsKitApplication(application);
      }

    /**
     * Audio graph for one build of NYPAudioSubcomponent.Builder. Each audio binding has a
     * module-side provider, which is DoubleCheck and so one per subcomponent, and a
     * Defaults-module fallback, which is unscoped and goes only to the AudioDynamicProvider. The
     * inject methods read only the module-side providers.
     */
    private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {

        /**
         * The AudioConfig set on the builder. AudioService receives this object directly.
         */
        private final AudioConfig audioConfig;
        private final DaggerNYPComponent component;

    private final NYPAudioSubcomponentImpl self = this;

        private Provider<PlayerManager> playerManager;
        private Provider<MediaSessionManagerFactory> mediaSessionManagerFactory;
        private Provider<MediaNotificationHelper> mediaNotificationHelper;
        private Provider<MediaBrowserHelper> mediaBrowserHelper;
        private Provider<MediaModelTransform> mediaModelTransform;
        private Provider<AudioIntentHelper> audioIntentHelper;

        private Provider<MediaModelTransform> defaultMediaModelTransform;
        private Provider<MediaSessionManagerFactory> defaultMediaSessionManagerFactory;

    private Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelper;
        private Provider<AnalyticsListener> analyticsListener;

    private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelper;

    private Provider<AnalyticsListener> defaultAnalyticsListener;
        private Provider<PlayerManager> defaultPlayerManager;
        private Provider<AudioConfig> audioConfigProvider;
        private Provider<MediaNotificationHelper> defaultMediaNotificationHelper;
        private Provider<MediaBrowserHelper> defaultMediaBrowserHelper;
        private Provider<AudioIntentHelper> defaultAudioIntentHelper;
        private Provider<MediaSessionConnectorHelper> defaultSessionConnectorHelper;
        private Provider<AnalyticsListener> analyticsListenerProvider;
        private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelperProvider;

        private final NYPAudioSubcomponentImpl subcomponent = this;

        private NYPAudioSubcomponentImpl(DaggerNYPComponent component,
                                         AudioDynamicProviderModule audioDynamicProviderModule,
                                         AudioDynamicProviderDefaultsModule
                                                 audioDynamicProviderDefaultsModule,
                                         AudioConfig audioConfig) {
            this.component = component;
            this.audioConfig = audioConfig;
            initialize(audioDynamicProviderModule, audioDynamicProviderDefaultsModule,
                    audioConfig);
        }

        /**
         * Module-side providers are created first, because defaultSessionConnectorHelper takes
         * mediaModelTransform and defaultPlayerManager takes the connector helper and analytics
         * listener built in this method.
         */
        private void initialize(final AudioDynamicProviderModule
                                         audioDynamicProviderModule, final
                                 AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule,
                                 AudioConfig audioConfigParam) {
            this.playerManager = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create
                    (audioDynamicProviderModule));
            this.mediaSessionManagerFactory = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory.create
                    (audioDynamicProviderModule));
            this.mediaNotificationHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create
                    (audioDynamicProviderModule));
            this.mediaBrowserHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create
                    (audioDynamicProviderModule));
            this.mediaModelTransform = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create
                    (audioDynamicProviderModule));
            this.audioIntentHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create
                    (audioDynamicProviderModule));
            this.defaultMediaModelTransform = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create
                    (audioDynamicProviderDefaultsModule);
            this.defaultMediaSessionManagerFactory = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
            // The default connector helper is built over the module-side mediaModelTransform, not
            // defaultMediaModelTransform.
            this.defaultSessionConnectorHelper = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create
                    (audioDynamicProviderDefaultsModule, mediaModelTransform);
            this.analyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create
                    (audioDynamicProviderDefaultsModule, component.eventBus);
            this.defaultMediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create
                    (audioDynamicProviderModule));
            this.analyticsListener = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create
                    (audioDynamicProviderModule));
            // The default player manager uses the module-side connector helper and analytics
            // listener, both DoubleCheck, so every default player manager from this subcomponent
            // shares them.
            this.defaultPlayerManager = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider,
                            defaultMediaSessionConnectorHelperProvider, analyticsListener);
            // Wraps the AudioConfig only for the default notification helper, which also reads the
            // parent's screenKitVersionChecker and imageLoader.
            this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
            this.defaultMediaNotificationHelper = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider, audioConfigProvider,
                            component.screenKitVersionChecker, audioIntentHelper, component.imageLoader);
            this.defaultMediaBrowserHelper = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
            this.defaultAudioIntentHelper = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
        }

        /**
         * New AudioDynamicProvider per call, given the eight Defaults providers by
         * injectDynamicProviderDefaults.
         */
        @Override
        protected AudioDynamicProvider dynamicProvider() {
            return injectDynamicProviderDefaults(AudioDynamicProvider_Factory.newInstance());
        }

        private AudioDynamicProvider injectDynamicProviderDefaults(AudioDynamicProvider
                                                                           instance) {
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance,
                    defaultMediaModelTransform);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(instance,
                    defaultMediaSessionManagerFactory);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance,
                    defaultSessionConnectorHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance,
                    analyticsListenerProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance,
                    defaultPlayerManager);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance,
                    defaultMediaNotificationHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance,
                    defaultMediaBrowserHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance,
                    defaultAudioIntentHelper);
            return instance;
        }

        @Override
        public void inject(AudioService.Injected audio) {
            injectAudioService(audio);
        }

        /**
         * AudioService gets the config, a version checker from the parent's ScreenKit module, and
         * the module-side player manager, session manager factory and notification helper.
         */
        private AudioService.Injected injectAudioService(AudioService.Injected instance) {
            AudioService_Injected_MembersInjector.injectAudioConfig(instance,
                    audioConfig);
            AudioService_Injected_MembersInjector.injectVersionChecker(instance,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
                            component.screenKitDynamicProviderModule));
            AudioService_Injected_MembersInjector.injectPlayerManager(instance,
                    playerManager.get());
            AudioService_Injected_MembersInjector.injectMediaSessionManagerFactory(instance,
                    mediaSessionManagerFactory.get());
            AudioService_Injected_MembersInjector.injectNotificationHelper(instance,
                    mediaNotificationHelper.get());
            return instance;
        }

        @Override
        public void inject(AudioFrame.Injected injected) {
            injectAudioFrame(injected);
        }

        /**
         * Frames get the module-side browser helper and model transform. The podcast,
         * persisted-audio and fullscreen player holders below get the same single browser helper.
         */
        private AudioFrame.Injected injectAudioFrame(AudioFrame.Injected instance) {
            AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance,
                    mediaModelTransform.get());
            return instance;
        }

        @Override
        public void injectPodcastViewHolder(NYPPodcastFrame.PodcastViewHolder viewHolder) {
            injectPodcastFrameViewHolder(viewHolder);
        }

        private NYPPodcastFrame.PodcastViewHolder injectPodcastFrameViewHolder(NYPPodcastFrame
                                                                                  .PodcastViewHolder instance) {
            NYPPodcastFrame_PodcastViewHolder_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void injectPersistedAudioFrameViewHolder(NypPersistedAudioFrame
                                                                .NypPersistedAudioFrameVH.Injected viewHolder) {
            injectPersistedAudioFrameVH(viewHolder);
        }

        private NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injectPersistedAudioFrameVH(NypPersistedAudioFrame
                                                                                                             .NypPersistedAudioFrameVH.Injected instance) {
            NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector
                    .injectMediaBrowserHelper(instance, mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void injectAudioFullscreenPlayerActivityViewHolder(AudioFullscreenPlayerActivity
                                                                          .Injected viewHolder) {
            injectAudioFullscreenPlayerActivity(viewHolder);
        }

        private AudioFullscreenPlayerActivity.Injected injectAudioFullscreenPlayerActivity(AudioFullscreenPlayerActivity
                                                                                                   .Injected
                                                                                                   instance) {
            AudioFullscreenPlayerActivity_Injected_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void inject(SleepTimerFrame.SleepTimerInjected injected) {
            injectSleepTimerFrame(injected);
        }

        /**
         * The sleep timer gets the module-side AudioIntentHelper, not the default one.
         */
        private SleepTimerFrame.SleepTimerInjected injectSleepTimerFrame(SleepTimerFrame
                                                                                 .SleepTimerInjected instance) {
            SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance,
                    audioIntentHelper.get());
            return instance;
        }
    }

  /**
   * Collects the Brightcove inputs: a required BrightcoveConfig and an optional dynamic-provider
   * module.
   */
  private static final class NYPBrightcoveSubcomponentBuilder extends NYPBrightcoveSubcomponent.Builder {
    private BrightcoveDynamicProviderModule brightcoveDynamicProviderModule;

    private BrightcoveConfig brightcoveConfig;

    private final DaggerNYPComponent component;

    private NYPBrightcoveSubcomponentBuilder(DaggerNYPComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public NYPBrightcoveSubcomponentBuilder brightcoveConfig(
        BrightcoveConfig brightcoveConfigParam) {
      this.brightcoveConfig = Preconditions.checkNotNull(brightcoveConfigParam);
      return this;
    }

    @Override
    protected NYPBrightcoveSubcomponentBuilder setBrightcoveDynamicProviderModule(
        BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam) {
      this.brightcoveDynamicProviderModule = Preconditions.checkNotNull(brightcoveDynamicProviderModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming BrightcoveConfig if brightcoveConfig(...) was never
     * called. The module defaults to a new instance, and the Defaults module is always new.
     */
    @Override
    public NYPBrightcoveSubcomponent _build() {
      Preconditions.checkBuilderRequirement(brightcoveConfig, BrightcoveConfig.class);
      if (brightcoveDynamicProviderModule == null) {
        brightcoveDynamicProviderModule = new BrightcoveDynamicProviderModule();
      }
      return new NYPBrightcoveSubcomponentImpl(component, brightcoveDynamicProviderModule, new BrightcoveDynamicProviderDefaultsModule(), brightcoveConfig);
    }
  }

  /**
   * Brightcove graph for one build. Module-side providers are DoubleCheck and feed the inject
   * methods, while unscoped Defaults providers feed only the dynamic provider.
   */
  private static final class NYPBrightcoveSubcomponentImpl extends NYPBrightcoveSubcomponent {
    private final DaggerNYPComponent component;

    private final NYPBrightcoveSubcomponentImpl self = this;

    private Provider<BrightcoveModelTransform> brightcoveModelTransformProvider;

    private Provider<BrightcoveHelperFactory> brightcoveHelperFactoryProvider;

    private Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider;

    private Provider<BrightcoveLoader> brightcoveLoaderProvider;

    private Provider<BrightcoveIntentHelper> defaultBrightcoveIntentHelperProvider;

    private Provider<BrightcoveConfig> brightcoveConfigProvider;

    private Provider<BrightcoveLoader> defaultBrightcoveLoaderProvider;

    private Provider<BrightcoveModelTransform> defaultBrightcoveModelTransformProvider;

    private Provider<BrightcoveHelperFactory> defaultBrightcoveHelperFactoryProvider;

    /**
     * The config is not stored in a field; it reaches the graph only through
     * brightcoveConfigProvider inside initialize4.
     */
    private NYPBrightcoveSubcomponentImpl(DaggerNYPComponent componentParam,
        BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam,
        BrightcoveDynamicProviderDefaultsModule brightcoveDynamicProviderDefaultsModuleParam,
        BrightcoveConfig brightcoveConfigParam) {
      this.component = componentParam;

      initialize4(brightcoveDynamicProviderModuleParam, brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigParam);
    }

    /**
     * New dynamic provider per call. It takes the parent's brightcoveIntentHelper, which is
     * unscoped, and a model transform provider created here.
     */
    @Override
    protected NYPBrightcoveDynamicProvider dynamicProvider() {
      return injectNYPBrightcoveDynamicProvider(NYPBrightcoveDynamicProvider_Factory.newInstance(component.brightcoveIntentHelper, NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory.create()));
    }

    private void initialize4(final BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam,
        final BrightcoveDynamicProviderDefaultsModule brightcoveDynamicProviderDefaultsModuleParam,
        final BrightcoveConfig brightcoveConfigParam) {
      this.brightcoveModelTransformProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveHelperFactoryProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveIntentHelperProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveLoaderProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory.create(brightcoveDynamicProviderModuleParam));

      this.defaultBrightcoveIntentHelperProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory.create(brightcoveDynamicProviderDefaultsModuleParam, component.applicationProvider);

      this.brightcoveConfigProvider = InstanceFactory.create(brightcoveConfigParam);

      this.defaultBrightcoveLoaderProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory.create(brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigProvider);

      this.defaultBrightcoveModelTransformProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory.create(brightcoveDynamicProviderDefaultsModuleParam);

      // The default helper factory takes the config and the module-side loader,
      // brightcoveLoaderProvider, not defaultBrightcoveLoaderProvider.
      this.defaultBrightcoveHelperFactoryProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory.create(brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigProvider, brightcoveLoaderProvider);
    }

    @Override
    public void inject(BrightcoveActivity.Injected injected) {
      injectBrightcoveActivity2(injected);
    }

    /**
     * Five fields: four module-side Brightcove objects shared within this subcomponent and a new
     * NewsKit util Network from the parent.
     */
    private BrightcoveFrame.Injected injectBrightcoveFrame(BrightcoveFrame.Injected instance) {
      BrightcoveFrame_Injected_MembersInjector.injectModelTransform(instance, brightcoveModelTransformProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectHelperFactory(instance, brightcoveHelperFactoryProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectIntentHelper(instance, brightcoveIntentHelperProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectLoader(instance, brightcoveLoaderProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectNetwork(instance, component.network());
      return instance;
    }

    @Override
    public void inject(BrightcoveFrame.Injected injected) {
      injectBrightcoveFrame(injected);
    }

    private BrightcoveActivity.Injected injectBrightcoveActivity2(BrightcoveActivity.Injected instance) {
      BrightcoveActivity_Injected_MembersInjector.injectHelperFactory(instance, brightcoveHelperFactoryProvider.get());
      return instance;
    }

    @Override
    public void injectInlineArticleFrame(NYPInlineArticleFrame.Injected injected) {
      injectNYPInlineArticleFrame(injected);
    }

    private NYPInlineArticleFrame.Injected injectNYPInlineArticleFrame(
        NYPInlineArticleFrame.Injected instance) {
      NYPInlineArticleFrame_Injected_MembersInjector.injectLoader(instance, brightcoveLoaderProvider.get());
      NYPInlineArticleFrame_Injected_MembersInjector.injectIntentHelper(instance, brightcoveIntentHelperProvider.get());
      NYPInlineArticleFrame_Injected_MembersInjector.injectModelTransform(instance, brightcoveModelTransformProvider.get());
      return instance;
    }

    @Override
    public void injectBrightcoveActivity(NYPBrightcoveActivity.Injected injected) {
      injectNYPBrightcoveActivity(injected);
    }

    private NYPBrightcoveActivity.Injected injectNYPBrightcoveActivity(
        NYPBrightcoveActivity.Injected instance) {
      NYPBrightcoveActivity_Injected_MembersInjector.injectEventBus(instance, component.eventBus.get());
      // Every injection throws ClassCastException if the outer provider yields anything that is
      // not an AudioPlayerProcessor.
      NYPBrightcoveActivity_Injected_MembersInjector.injectAudioPlayerProcessor(instance, component.audioPlayerProcessor.get());
      return instance;
    }

    private NYPBrightcoveDynamicProvider injectNYPBrightcoveDynamicProvider(
        NYPBrightcoveDynamicProvider instance) {
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveIntentHelperProvider(instance, defaultBrightcoveIntentHelperProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveLoaderProvider(instance, defaultBrightcoveLoaderProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveModelTransformProvider(instance, defaultBrightcoveModelTransformProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveHelperFactoryProvider(instance, defaultBrightcoveHelperFactoryProvider);
      return instance;
    }
  }

    /**
     * Audio builder: AudioConfig is required and the dynamic-provider module is optional.
     */
    private static final class NYPAudioSubcomponentBuilder
            extends NYPAudioSubcomponent.Builder {
        private AudioConfig audioConfig;

        private AudioDynamicProviderModule audioDynamicProviderModule;

        private final DaggerNYPComponent component;

        private NYPAudioSubcomponentBuilder(DaggerNYPComponent component) {
            this.component = component;
        }

        @Override
        public NYPAudioSubcomponentBuilder audioConfig(AudioConfig audioConfig) {
            this.audioConfig = Preconditions.checkNotNull(audioConfig);
            return this;
        }

        @Override
        protected NYPAudioSubcomponentBuilder setAudioDynamicProviderModule(
                AudioDynamicProviderModule dynamicProviderModule) {
            this.audioDynamicProviderModule = Preconditions.checkNotNull(dynamicProviderModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming AudioConfig if it was not set. A new Defaults module
         * is created for each build.
         */
        @Override
        public NYPAudioSubcomponent _build() {
            Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
            if (audioDynamicProviderModule == null) {
                this.audioDynamicProviderModule = new AudioDynamicProviderModule();
            }
            return new NYPAudioSubcomponentImpl(component, audioDynamicProviderModule,
                    new AudioDynamicProviderDefaultsModule(), audioConfig);
        }
            }

    /**
     * PDF builder: nothing is required and only the dynamic-provider module can be supplied.
     */
    private static final class NypPdfSubcomponentBuilder extends NypPdfSubcomponent.Builder {
        private PdfDynamicProviderModule pdfDynamicProviderModule;
        private final DaggerNYPComponent component;

        private NypPdfSubcomponentBuilder(DaggerNYPComponent component) {
            this.component = component;
        }

        @Override
        protected NypPdfSubcomponentBuilder
                setPdfDynamicProviderModule(PdfDynamicProviderModule dynamicProviderModule) {
            this.pdfDynamicProviderModule = Preconditions.checkNotNull(dynamicProviderModule);
            return this;
        }

        /**
         * The module defaults to a new instance when the setter was not called.
         */
        @Override
        public NypPdfSubcomponent _build() {
            if (pdfDynamicProviderModule == null) {
                this.pdfDynamicProviderModule = new PdfDynamicProviderModule();
            }
            return new NypPdfSubcomponentImpl(component, pdfDynamicProviderModule,
                    new PdfDynamicProviderDefaultsModule());
        }
    }

    /**
     * PDF graph for one build: module-side intent helper and page renderer are DoubleCheck, and
     * the Defaults versions over the parent's applicationProvider go only to PdfDynamicProvider.
     */
    private static final class NypPdfSubcomponentImpl extends NypPdfSubcomponent {
        private final DaggerNYPComponent component;
        private final NypPdfSubcomponentImpl subcomponent = this;

        private Provider<PdfIntentHelper> pdfIntentHelperProvider;
        private Provider<PdfPageRenderer> pdfPageRendererProvider;
        private Provider<PdfIntentHelper> defaultPdfIntentHelper;
        private Provider<PdfPageRenderer> defaultPdfPageRenderer;

        private NypPdfSubcomponentImpl(DaggerNYPComponent component,
                                   PdfDynamicProviderModule pdfDynamicProviderModule,
                                   PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
            this.component = component;
            initialize(pdfDynamicProviderModule, pdfDynamicProviderDefaultsModule);
        }

        private void initialize(final
                                 PdfDynamicProviderModule pdfDynamicProviderModule, final
                                 PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
            this.pdfIntentHelperProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory.create
                    (pdfDynamicProviderModule));
            this.pdfPageRendererProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfPageRendererFactory.create
                    (pdfDynamicProviderModule));
            this.defaultPdfIntentHelper = PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory.create
                    (pdfDynamicProviderDefaultsModule, component.applicationProvider);
            this.defaultPdfPageRenderer = PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory.create
                    (pdfDynamicProviderDefaultsModule, component.applicationProvider);
        }

        @Override
        protected PdfDynamicProvider dynamicProvider() {
            return injectDynamicProviderDefaults(PdfDynamicProvider_Factory.newInstance());
        }

        private PdfDynamicProvider injectDynamicProviderDefaults(PdfDynamicProvider
                                                                         instance) {
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, defaultPdfIntentHelper);
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, defaultPdfPageRenderer);
            return instance;
        }

        @Override
        public void inject(PdfFrame.Injected injected) {
            injectPdfFrame(injected);
        }

        /**
         * The file manager and bookmark manager come from the parent's NewsKit module on each
         * injection, and the intent helper is this subcomponent's single module-side one.
         */
        private PdfFrame.Injected injectPdfFrame(PdfFrame.Injected instance) {
            PdfFrame_Injected_MembersInjector.injectFileManager(instance,
                    NewsKitDynamicProviderModule_ProvidesFileManagerFactory.providesFileManager(
                            component.newsKitDynamicProviderModule));
            PdfFrame_Injected_MembersInjector.injectBookmarkManager(instance,
                    NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                            component.newsKitDynamicProviderModule));
            PdfFrame_Injected_MembersInjector.injectIntentHelper(instance,
                    pdfIntentHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(PdfBookmarkFrame injected) {
        }

        @Override
        public void inject(PdfActivity.Injected injected) {
            injectPdfActivity(injected);
        }

        /**
         * PdfActivity and GlidePdfPageRendererAdapter get the same page renderer within one PDF
         * subcomponent. The color style helper comes from the parent's ScreenKit module.
         */
        private PdfActivity.Injected injectPdfActivity(PdfActivity.Injected instance) {
            PdfActivity_Injected_MembersInjector.injectPdfPageRenderer(instance,
                    pdfPageRendererProvider.get());
            PdfActivity_Injected_MembersInjector.injectColorStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
                            component.screenKitDynamicProviderModule));
            return instance;
        }

        @Override
        public void inject(GlidePdfPageRendererAdapter.Injected injected) {
            injectGlidePdfPageRendererAdapter(injected);
        }

        private GlidePdfPageRendererAdapter.Injected injectGlidePdfPageRendererAdapter(GlidePdfPageRendererAdapter.Injected instance) {
            GlidePdfPageRendererAdapter_Injected_MembersInjector.injectPdfPageRenderer(instance,
                    pdfPageRendererProvider.get());
            return instance;
        }
    }

    /**
     * Per-activity subcomponent. It keeps no copies of shared values; each injector reads them from
     * the parent `component` at the moment it runs.
     *
     * Activity-scoped subcomponent. Apart from its own dynamic provider, every dependency it injects
     * is read through the parent component's fields and providers.
     */
    private static final class NYPTheaterSubcomponentImpl
            extends NYPTheaterSubcomponent {

        private final DaggerNYPComponent component;

        private final NYPTheaterSubcomponentImpl subcomponent = this;

        /**
         * One NewsKitTheaterDynamicProvider per theater subcomponent, created in initialize.
         */
        private Provider<NewsKitTheaterDynamicProvider> dynamicProviderSource;

    private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl = this;

    private Provider<NewsKitTheaterDynamicProvider> bindsNewsKitDynamicProviderProvider;

        /**
         * New DialogCreator per call, bound to the parent's single EventBus.
         */
        private DialogCreator createDialogCreator() {
            return DialogCreator_Factory.newInstance(component.eventBus.get());
        }

    /**
     * DoubleCheck here is why dynamicProvider() returns one instance for this subcomponent.
     */
    private void initialize(Activity activity) {
      this.dynamicProviderSource = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    /**
     * Fills three layers in order: TheaterActivity, then ArticleTheaterActivity, then
     * NYPArticleActivity. The last layer adds a second intent helper, a new NYPIntentHelper,
     * alongside the module IntentHelper in the ArticleTheaterActivity slot, and the article
     * request queue from NYPModule.
     */
    private NYPArticleActivity injectNYPArticleActivity(NYPArticleActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      // The ScreenKit-level config slot always takes `skAppConfig2`, never `newsKitAppConfig`.
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      // Values read through `.get()` come from the parent component's providers.
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
              instance, component.theaterActivityViewModelFactory.get());
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, component.newsKitAppConfig);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      NYPArticleActivity_MembersInjector.injectConfig(instance, component.newsKitAppConfig);
      NYPArticleActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      NYPArticleActivity_MembersInjector.injectStickyAdListener(
          instance, component.stickyAdListener.get());
          NYPArticleActivity_MembersInjector.injectRequestQueue(
          instance,
          NYPModule_ProvidesQueueRequestArticleFactory.provideArticleRequestQueue(
              component.nypModule));
      NYPArticleActivity_MembersInjector.injectIntentHelper(instance, component.buildNypIntentHelper());
      NYPArticleActivity_MembersInjector.injectTypefaceUtil(instance, component.createTypefaceUtil());
      NYPArticleActivity_MembersInjector.injectNetworkReceiver(
          instance, component.networkReceiverProvider.get());
      return instance;
    }

    /**
     * Same first two layers as injectNYPArticleActivity, with no app-level fields.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, component.theaterActivityViewModelFactory.get());
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, component.newsKitAppConfig);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * TheaterActivity layer, the NKAppConfig for CollectionTheaterActivity, then the app fields.
     * UpdateManager and the NYPIntentHelper are new for each activity, and the request queue is
     * the collection queue rather than the article one.
     */
    private NYPCollectionActivity injectNYPCollectionActivity(NYPCollectionActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, component.theaterActivityViewModelFactory.get());
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      NYPCollectionActivity_MembersInjector.injectUpdateManager(instance, createUpdateManager());
      // The NYP-level app config is `newsKitAppConfig`, while the `TheaterActivity` app config set
      // above is `skAppConfig2`. The two slots hold different objects.
      NYPCollectionActivity_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
      NYPCollectionActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      NYPCollectionActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      NYPCollectionActivity_MembersInjector.injectIntentHelper(instance, component.buildNypIntentHelper());
      NYPCollectionActivity_MembersInjector.injectTypefaceUtil(instance, component.createTypefaceUtil());
      NYPCollectionActivity_MembersInjector.injectNetworkReceiver(
          instance, component.networkReceiverProvider.get());
      NYPCollectionActivity_MembersInjector.injectRequestQueue(
              instance,
              NYPModule_ProvidesQueueRequestCollectionFactory.provideCollectionRequestQueue(
                      component.nypModule));
      return instance;
    }

    /**
     * TheaterActivity layer plus the NKAppConfig only; NYPCollectionActivity's injector above
     * repeats these calls before its own.
     */
    private CollectionTheaterActivity injectCollectionTheaterActivity(
        CollectionTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, component.theaterActivityViewModelFactory.get());
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      return instance;
    }

    /**
     * New UpdateManager per call over the Application, a new DialogCreator and the NYPModule
     * calendar. Only NYPCollectionActivity's injector calls it.
     */
    private UpdateManager createUpdateManager() {
      return new UpdateManager(
          component.application,
          createDialogCreator(),
          NYPModule_ProvideCalendarFactory.provideCalendar(component.nypModule));
    }

    /**
     * The positioner is requested from the parent's ScreenKit module on each injection.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(
          instance,
          ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory
              .providesPersistedScreenPositioner(component.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Same thirteen bindings as the TheaterActivity layer, set in a different order. The NewsKit
     * fields for the article and collection variants are set by the separate injectInjected2 and
     * injectInjected3.
     */
    private TheaterActivity2.Injected injectInjected(TheaterActivity2.Injected instance) {
      TheaterActivity2_Injected_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity2_Injected_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity2_Injected_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTextScaleCycler(
          instance, component.textScaleCycler.get());
      TheaterActivity2_Injected_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectSchedulersProvider(
          instance, component.schedulersProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, component.theaterActivityViewModelFactory.get());
      return instance;
    }

    /**
     * Only the ArticleTheaterActivity2 layer; the TheaterActivity2 fields come from the
     * inject(TheaterActivity2.Injected) call.
     */
    private ArticleTheaterActivity2.Injected injectInjected2(
        ArticleTheaterActivity2.Injected instance) {
      ArticleTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      ArticleTheaterActivity2_Injected_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      return instance;
    }

    private CollectionTheaterActivity2.Injected injectInjected3(
        CollectionTheaterActivity2.Injected instance) {
      CollectionTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      return instance;
    }

    /**
     * Stores the parent and runs initialize; no value is built until a method asks for one.
     */
    private NYPTheaterSubcomponentImpl(DaggerNYPComponent component, Activity activityParam) {
      this.component = component;
      initialize(activityParam);
    }

    /**
     * Returns the same provider for the life of this subcomponent; a second theater subcomponent
     * gets its own.
     */
    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return dynamicProviderSource.get();
    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    /**
     * Plain TheaterActivity: the thirteen TheaterActivity fields only.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, component.theaterActivityViewModelFactory.get());
      return instance;
    }

    /**
     * Each call returns a new builder carrying the parent component and this theater subcomponent.
     */
    @Override
    public NYPScreenSubcomponent.Builder screenSubcomponentBuilder() {
      return new NYPScreenSubcomponentBuilder(component, nYPTheaterSubcomponentImpl);
    }

    @Override
    public void inject(CollectionTheaterActivity collectionTheaterActivity) {
      injectCollectionTheaterActivity(collectionTheaterActivity);
    }

    @Override
    public void injectCollectionActivity(NYPCollectionActivity nYPCollectionActivity) {
      injectNYPCollectionActivity(nYPCollectionActivity);
    }

    @Override
    public void inject(TheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity2.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void injectArticleActivity(NYPArticleActivity nYPArticleActivity) {
      injectNYPArticleActivity(nYPArticleActivity);
    }

    @Override
    public void inject(CollectionTheaterActivity2.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity articleTheaterActivity) {
      injectArticleTheaterActivity(articleTheaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenterInjected);
    }

    /**
     * No values are required, so _build always returns a new subcomponent over the same parent.
     */
    private static final class NYPScreenSubcomponentBuilder extends NYPScreenSubcomponent.Builder {
      private final DaggerNYPComponent component;

      private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

      /**
       * The module argument goes through Preconditions.checkNotNull and is then discarded. Passing a
       * module here changes nothing.
       */
      @Override
      @Deprecated
      protected NYPScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
          NewsKitScreenDynamicProviderModule dynamicProviderModule) {
        Preconditions.checkNotNull(dynamicProviderModule);
        return NYPScreenSubcomponentBuilder.this;
      }

      /**
       * Throws NullPointerException for a null module; any non-null module leaves the built screen
       * subcomponent unchanged.
       */
      @Override
      @Deprecated
      protected NYPScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
          ScreenKitScreenDynamicProviderModule dynamicProviderModule) {
        Preconditions.checkNotNull(dynamicProviderModule);
        return NYPScreenSubcomponentBuilder.this;
      }

      @Override
      public NYPScreenSubcomponent _build() {
        return new NYPScreenSubcomponentImpl(component, nYPTheaterSubcomponentImpl);
      }

      private NYPScreenSubcomponentBuilder(DaggerNYPComponent component,
          NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
        this.component = component;
        this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
      }
    }

    /**
     * Screen-level subcomponent. Each inject method matches the parent's method of the same name,
     * reading every value through component at injection time.
     */
    private static final class NYPScreenSubcomponentImpl extends NYPScreenSubcomponent {
      private final DaggerNYPComponent component;

      private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

      private final NYPScreenSubcomponentImpl nYPScreenSubcomponentImpl = this;

      private NYPScreenSubcomponentImpl(DaggerNYPComponent component,
          NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
        this.component = component;
        this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
      }

      /**
       * New NewsKitScreenDynamicProvider per call, created with no arguments.
       */
      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      @Override
      public void inject(BookmarkScreenView bookmarkScreenView) {
        injectBookmarkScreenView(bookmarkScreenView);
      }

      @Override
      public void inject(CollectionScreenView collectionScreenView) {
        injectCollectionScreenView(collectionScreenView);
      }

      @Override
      public void inject(ArticleScreenView articleScreenView) {
        injectArticleScreenView(articleScreenView);
      }

      @Override
      public void injectArticleView(NYPArticleView nYPArticleView) {
        injectNYPArticleView(nYPArticleView);
      }

      private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(component.newsKitDynamicProviderModule));
        BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(component.newsKitDynamicProviderModule));
        return instance;
      }

      private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(component.newsKitDynamicProviderModule));
        return instance;
      }

      private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        return instance;
      }

      /**
       * The ArticleScreenView slot gets the module TheaterRepository and NYPArticleView's own slot
       * gets the shared paging repository. RequestParamsBuilder is requested from the module
       * twice, once for each layer.
       */
      private NYPArticleView injectNYPArticleView(NYPArticleView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        NYPArticleView_MembersInjector.injectTheaterRepository(instance, component.pagingRepository.get());
        NYPArticleView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        NYPArticleView_MembersInjector.injectEventBus(instance, component.eventBus.get());
        return instance;
      }
    }
            }

  /**
   * Eight values must be set before _build: the Application, both configs, three registries, the
   * vendor extensions class and NKAppConfig. The two dynamic-provider modules are optional and
   * start as null.
   */
  private static final class Builder extends NYPComponent.Builder {
    private ScreenKitDynamicProviderModule screenKitModule = null;

    private NewsKitDynamicProviderModule newsKitModule = null;

    private Application application;

    private SKAppConfig skAppConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsClass;

    private NKAppConfig newsKitConfig;

    /**
     * Checks run in a fixed order and throw IllegalStateException naming the class of the first
     * one missing. For example, with the Application and SKAppConfig set but no FrameRegistry, the
     * third check throws before any module is created. The three registries all report
     * TypeRegistry.
     */
    @Override
    public NYPComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(skAppConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsClass, Class.class);
      if (screenKitModule == null) {
        this.screenKitModule = new ScreenKitDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(newsKitConfig, NKAppConfig.class);
      if (newsKitModule == null) {
        this.newsKitModule = new NewsKitDynamicProviderModule();
      }
      // Twelve modules are created here with no arguments; only the ScreenKit and NewsKit
      // dynamic-provider modules can come from the caller.
      return new DaggerNYPComponent(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new DebugNetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitModule, new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitModule, new NYPModule(), application, skAppConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsClass, newsKitConfig);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * SKAppConfig overload. The NKAppConfig overload below fills a separate field, and Java picks
     * between them by the argument's static type, so both must be called before _build.
     */
    @Override
    public Builder appConfig(SKAppConfig skAppConfig) {
      this.skAppConfig = Preconditions.checkNotNull(skAppConfig);
      return this;
    }

    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule dynamicProviderModule) {
      this.screenKitModule = Preconditions.checkNotNull(dynamicProviderModule);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterTypeRegistry) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterTypeRegistry);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry<Addition> additionsTypeRegistry) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsTypeRegistry);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry<Action> actionTypeRegistry) {
      this.actionsRegistry = Preconditions.checkNotNull(actionTypeRegistry);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(
        Class<? extends VendorExtensions> vendorExtensionsTypeClass) {
      this.vendorExtensionsClass = Preconditions.checkNotNull(vendorExtensionsTypeClass);
      return this;
    }

    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule dynamicProviderModule) {
      this.newsKitModule = Preconditions.checkNotNull(dynamicProviderModule);
      return this;
    }

    @Override
    public Builder appConfig(NKAppConfig newsKitAppConfig) {
      this.newsKitConfig = Preconditions.checkNotNull(newsKitAppConfig);
      return this;
    }
  }

  /**
   * Theater builder. Only the Activity is required, and the deprecated module setters store
   * nothing.
   */
  private static final class NYPTheaterSubcomponentBuilder extends NYPTheaterSubcomponent.Builder {
    private final DaggerNYPComponent component;

    private Activity activity;

    /**
     * Throws NullPointerException on null. Without this call _build throws IllegalStateException
     * naming Activity.
     */
    @Override
    public NYPTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return NYPTheaterSubcomponentBuilder.this;
    }

    /**
     * The module argument goes through Preconditions.checkNotNull but is not stored. Whatever is
     * passed here has no effect on the built subcomponent, which takes its ScreenKit bindings from
     * the parent component.
     */
    @Override
    @Deprecated
    protected NYPTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule dynamicProviderModule) {
      Preconditions.checkNotNull(dynamicProviderModule);
      return NYPTheaterSubcomponentBuilder.this;
    }

    /**
     * Null-checks the module and otherwise does nothing, the same as the ScreenKit theater setter.
     */
    @Override
    @Deprecated
    protected NYPTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule dynamicProviderModule) {
      Preconditions.checkNotNull(dynamicProviderModule);
      return NYPTheaterSubcomponentBuilder.this;
    }

    /**
     * Builds a new theater subcomponent over the parent each time it is called.
     */
    @Override
    public NYPTheaterSubcomponent _build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NYPTheaterSubcomponentImpl(component, activity);
    }

    private NYPTheaterSubcomponentBuilder(DaggerNYPComponent component) {
      this.component = component;
    }
  }
}
