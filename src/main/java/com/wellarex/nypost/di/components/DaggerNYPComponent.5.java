package com.wellarex.nypost.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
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
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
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
import com.wellarex.nypost.utils.host.NYPHostUtils;

import java.io.File;

import javax.inject.Provider;

/**
 * Object graph for the app. It fills the injectable members of views, frames, activities, services
 * and workers that it does not construct itself. Callers pass in an already built instance, and
 * every inject method returns that same instance so the call can be chained.
 */
public final class DaggerNYPComponent extends NYPComponent {

  /**
   * Provider fields are not final and are read through get() on each injection. They must be
   * assigned before any inject method runs, or the get() call throws NullPointerException. Whether
   * get() hands out a shared or a fresh object is decided by the provider, not here.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private Provider<EventBus> eventBus;

  private Provider<NetworkReceiver> networkReceiver;

  private Provider<Preference<Float>> floatPreferenceProvider;

  private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;

  private Provider<File> fileProvider2;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<Gson> gson;

  private Provider<PersistenceManager> persistenceManager;

  private Provider<NYPHostUtils> hostUtils;

  private Provider<TheaterParser> theaterParser;

  private Provider<TheaterRepository> cachedTheaterRepository;

  private Provider<TheaterRepository> pagingRepository;

  private Provider<Router> router2;

  private Provider<IntentHelper> intentHelper2;

  private Provider<OfflineManager> offlineManager;

  private Provider<AppRepository> appRepository;

  private Provider<ImageLoader> imageLoader2;

  private Provider<ColorStyleHelper> colorStyleHelper;

  private Provider<DataUpdater<TickerInfo>> tickerDataUpdater;

  private Provider<DataUpdater<WeatherInfo>> weatherDataUpdater;

  /**
   * The config objects, the modules and the application are final and shared by every injection.
   * All injected views see the same skAppConfig2 and newsKitAppConfig references.
   */
  private final SKAppConfig skAppConfig2;

  private final NKAppConfig newsKitAppConfig;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final FileModule fileModule;

  private final Application application;

  /**
   * Builds a new Network on every call, so TickerListFrame and WeatherFrame each get their own
   * instance rather than a shared one.
   */
  private com.sylavel.newskit.util.Network network() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Only sets the shared preferences. The radio list reads its stored state through them.
   */
  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * The event bus comes from the provider at injection time. Every holder injected while that
   * provider returns one bus talks on the same bus.
   */
  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
      ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Sets the stored float preference and the text style helper. ReadMoreTextView relies on a
   * TextScale being filled this way through textScale().
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, floatPreferenceProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private TextView injectTextView(TextView instance) {
    TextView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    return instance;
  }

  /**
   * The ticker updater comes from its provider, while the Network is always a new instance from
   * network().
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
   * Same pattern as the ticker frame, with a weather updater and a new Network for each frame.
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, weatherDataUpdater.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  /**
   * Each module-backed member is fetched by calling the module's factory method at this point.
   * Nothing is cached in this class, so repeated injections ask the module again.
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
   * Receives the application instance after the app has created it. The network receiver, Gson and
   * schedulers come from providers, and analytics and offline managers come from the ScreenKit
   * module.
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
   * The worker factory gets the whole set of worker providers in a single call. Workers are
   * resolved from that set, so a provider left out of the set cannot be created.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
    return instance;
  }

  private ReadMoreTextView injectReadMoreTextView2(ReadMoreTextView instance) {
    ReadMoreTextView_MembersInjector.injectTextScale(instance, textScale());
    return instance;
  }

  /**
   * Order matters here. BaseContainerView members are set first, then CollectionScreenView
   * members, then this class's own members. The last writes are the search view's own.
   */
  private SearchCollectionView injectSearchCollectionView(SearchCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    // The collection level theater repository comes from the ScreenKit module.
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    // The search view's own theater repository comes from pagingRepository, not from the module's
    // repository given to the collection level above.
    SearchCollectionView_MembersInjector.injectTheaterRepository(instance, pagingRepository.get());
    SearchCollectionView_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The search manager uses the module's theater repository. Unlike SearchCollectionView, it is
   * not given the paging repository.
   */
  private SearchManager injectSearchManager2(SearchManager instance) {
    SearchManager_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    SearchManager_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    SearchManager_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    SearchManager_MembersInjector.injectGson(instance, gson.get());
    return instance;
  }

  /**
   * Host switching needs both persistence and host helpers. Both come from providers at injection
   * time.
   */
  private SetHostActivity injectSetHostActivity2(SetHostActivity instance) {
    SetHostActivity_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
    SetHostActivity_MembersInjector.injectHostUtils(instance, hostUtils.get());
    return instance;
  }

  /**
   * The typeface helper is obtained through createTypefaceUtil() on each injection. Slideshow and
   * paywall frames use the same path.
   */
  private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    SettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    SettingsActivity_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());
    return instance;
  }

  /**
   * WebViewFrame, TwitterFrame and InstagramFrame holders all take a version checker and a UI mode
   * helper. Twitter holders also get a network client and an intent helper.
   */
  private WebViewFrame.Injected injectInjected6(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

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
   * The widget factory builds its rows from the collection repository and config provider. The
   * image loader and app config are set first, but the order has no effect because each call sets
   * a separate member.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, newsKitAppConfig);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The service itself only needs the image loader. Its row factory is filled separately by the
   * method above.
   */
  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
      LatestNewsRemoteViewService instance) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The location manager comes from the NewsKit module on each injection.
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
   * Expandable holders get the frame view holder registry as their factory. Their child frames are
   * built through the same registry as top level frames.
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
   * Banner holders read media through the NewsKit media file repository. The download worker
   * provider below uses the same source.
   */
  private BannerFrame.Injected injectInjected9(BannerFrame.Injected instance) {
    BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Only the image loader is injected. The animator loads tab background images through it.
   */
  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
      TabImageBackgroundAnimator instance) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Pairs the file module with the media file repository to make the download worker provider. A
   * new provider object may result on each call, because nothing is held here.
   */
  private WorkerProvider provideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }
}
