package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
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
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.AbsFragment_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.NYPDynamicProvider_Factory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.frames.ChannelFinderFrame;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.OutbrainFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.ui.ChannelFinderWebView;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.NYPDeepLInkDestination;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.gallery.GalleryActivity;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.PreferencesFragment;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.TextSizePreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.tools.NYPImageLoader;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.PdfInterceptor;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements NYPComponent by keeping one Provider per binding and calling get() on it when a value
 * is needed. The public methods below are the overrides NYPComponent demands, and each one
 * forwards to a private helper. Several bindings share a type: TheaterRepository, AppParser,
 * ColorStyleHelper, ImageLoader, ConfigProvider, PaywallManager, UiModeHelper and TypefaceCache
 * each have two or three provider fields. The compiler cannot tell these apart, so passing the
 * wrong field of the right type still builds.
 */
public final class DaggerNYPComponent extends NYPComponent {
  /**
   * These provider fields are not final. Each must be assigned before any method below calls get()
   * on it, or that call throws a NullPointerException.
   */
  private Provider<SKAppConfig> skAppConfigProvider;

  private Provider<AppParser> appParserProvider;

  private Provider<ColorStyleHelper> colorStyleHelperProvider;

  private Provider<GsonBuilder> gsonBuilderProvider;

  private Provider<CollectionParser> collectionParserProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsAdapterFactoryProvider;

  private Provider<ArticleParser> articleParserProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryAdapterFactoryProvider;

  private Provider<TypefaceCache> typefaceCacheProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

  private Provider<TypefaceUtil> typefaceUtilProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsAdapterFactoryProvider;

  private Provider<NYPBookmarkManager> bookmarkManagerProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterTypeRegistryProvider;

  private Provider<NYPFrameInjector> nypFrameInjectorProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterAdapterFactoryProvider;

  private Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider;

  private Provider<TypeRegistry<Addition>> additionTypeRegistryProvider;

  private Provider<NYPInterstitialTrigger> interstitialTriggerProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> additionAdapterFactoryProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<TypeRegistry<Action>> actionTypeRegistryProvider;

  private Provider<NYPAnalyticsManager> nypAnalyticsManagerProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> actionAdapterFactoryProvider;

  private Provider<PaywallManager> paywallManagerProvider;

  private Provider<ColorParser> colorParserProvider;

  private Provider<NYPBasicUserManager> basicUserManagerProvider;

  private Provider<FieldValidator> fieldValidatorProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<Map<Class<?>, FieldValidator>> classMapOfClassAndFieldValidatorProvider;

  private Provider<WorkerProvider> workerProviderProvider;

  private Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

  private Provider<Set<WorkerProvider>> workerProviderSetProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NYPWorkerFactoryImpl> workerFactoryProvider;

  private Provider<NetworkReceiver> networkReceiverProvider;

  private Provider<ColorStyleHelper> nypColorStyleHelperProvider;

  private Provider<DataService<TickerInfo>> tickerDataServiceProvider;

  private Provider<NypUiModeHelper> nypUiModeHelperProvider;

  private Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private Provider<NYPIntentHelper> nypIntentHelperProvider;

  private Provider<DataService<WeatherInfo>> weatherDataServiceProvider;

  private Provider<NYPTextStyleHelper> nypTextStyleHelperProvider;

  private Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private Provider<NypRouter> nypRouterProvider;

  private Provider<TextScaleCycler> textScaleCyclerProvider;

  private Provider<AppParser> nypAppParserProvider;

  private Provider<BrandConfiguration> brandConfigurationProvider;

  private Provider<ConfigProvider> configProviderProvider;

  private Provider<NYPAppRepository> nypAppRepositoryProvider;

  /**
   * One of three Provider<TheaterRepository> fields. dynamicProvider() passes
   * dynamicTheaterRepositoryProvider, not this one or theaterRepositoryProvider.
   */
  private Provider<TheaterRepository> nypTheaterRepositoryProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<EditionRepository> editionRepositoryProvider;

  private Provider<ManifestRepository> manifestRepositoryProvider;

  private Provider<CollectionRepository> collectionRepositoryProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<NypOfflineManager> nypOfflineManagerProvider;

  private Provider<NYPImageLoader> nypImageLoaderProvider;

  private Provider<ConfigProvider> boundConfigProviderProvider;

  private Provider<AppParser> boundAppParserProvider;

  private Provider<Router> routerProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<SchedulersProvider> schedulersProviderProvider;

  private Provider<TheaterParser> theaterParserProvider;

  private Provider<Application> applicationProvider;

  private Provider<TheaterRepository> theaterRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OfflineManager> offlineManagerProvider;

  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private Provider<ImageLoader> boundImageLoaderProvider;

  private Provider<Preference<Float>> textScalePreferenceProvider;

  private Provider<FrameInjector> frameInjectorProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

  private Provider<PaywallManager> boundPaywallManagerProvider;

  private Provider<File> cacheDirProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<Cache> httpCacheProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<TypefaceCache> boundTypefaceCacheProvider;

  private Provider<PdfInterceptor> pdfInterceptorProvider;

  private Provider<Set<Interceptor>> interceptorSetProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactoryProvider;

  private Provider<UiModeHelper> uiModeHelperProvider;

  private Provider<ImageUriTransformer> imageUriTransformerProvider;

  private Provider<TheaterRepository> dynamicTheaterRepositoryProvider;

  private Provider<UiModeHelper> boundUiModeHelperProvider;

  /**
   * Passed to every subcomponent builder, so each child resolves parent bindings from this exact
   * instance and shares its providers.
   */
  private final DaggerNYPComponent component = this;

  /**
   * The module instances are final, so they stay fixed for the life of this component.
   * followManager() and typefaceCache() read screenKitDynamicProviderModule directly.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final FragmentsModule fragmentsModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  private final NKAppConfig newsKitAppConfig;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Held alongside applicationProvider because provideNypUiModeHelper() needs the Application
   * itself, not a Provider of it.
   */
  private final Application application;

  private final FileModule fileModule;

  private final NYPModule nypModule;

  /**
   * Calls the module factory on every call, and nothing here stores the result. Whether callers
   * share one NypUiModeHelper depends only on the factory. nypUiModeHelperProvider, which
   * dynamicProvider() uses, is a separate path.
   */
  private NypUiModeHelper provideNypUiModeHelper() {
    return NYPAbstractModule_ProvidesNypUiModeHelperFactory.provideNypUiModeHelper(application);
  }

  /**
   * Fills the fragment's fields in a fixed order: event bus, then view-model factory, then
   * TypefaceUtil. It returns the same fragment it was given. createTypefaceUtil() is called once
   * per fragment injected, so each fragment gets whatever that call returns.
   */
  private AbsFragment injectAbsFragmentDependencies(AbsFragment absFragment) {
    // Uses the same eventBusProvider as eventBus(), so fragments and callers of eventBus() get
    // their bus from one source.
    AbsFragment_MembersInjector.injectEventBus(absFragment, eventBusProvider.get());
    AbsFragment_MembersInjector.injectViewModelFactory(
        absFragment, loginRegisterViewModelFactoryProvider.get());
    AbsFragment_MembersInjector.injectTypefaceUtil(absFragment, createTypefaceUtil());
    return absFragment;
  }

  /**
   * Java evaluates arguments left to right. So textScaleCyclerProvider.get() runs before
   * nypBarStyleApplier(), and both run on every call.
   */
  private ScreenViewModelEntry provideCollectionScreenViewModelEntry() {
    return NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory
        .provideCollectionScreenViewModelEntry(
            textScaleCyclerProvider.get(), nypBarStyleApplier());
  }

  /**
   * Each public inject method only forwards to a private helper. The helper's name differs from
   * the public name: a "2" or "3" suffix, or a different word, such as injectSearchCollection to
   * injectSearchCollectionView.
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

  /**
   * The parameter type is fully qualified, and the forwarding target ends in "2" although the
   * public method ends in "3". Keep both names as they are, since the public one overrides
   * NYPComponent.
   */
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
  public void injectSearchCollection(SearchCollectionView searchCollectionView) {
    injectSearchCollectionView(searchCollectionView);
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
   * Each call returns a new builder tied to this component. Builders are not reused between calls.
   */
  @Override
  public NypPdfSubcomponent.Builder pdfSubcomponentBuilder() {
    return new NypPdfSubcomponentBuilder(component);
  }

  @Override
  public NYPTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
    return new NYPTheaterSubcomponentBuilder(component);
  }

  @Override
  public NYPAudioSubcomponent.Builder audioSubcomponentBuilder() {
    return new NYPAudioSubcomponentBuilder(component);
  }

  @Override
  public NYPBrightcoveSubcomponent.Builder brightcoveSubcomponentBuilder() {
    return new NYPBrightcoveSubcomponentBuilder(component);
  }

  /**
   * Builds a new NYPDynamicProvider on every call and runs injectDynamicProvider on it before
   * returning. Most arguments are Providers, not values, so their dependencies are only created
   * when NYPDynamicProvider calls get() on them.
   */
  @Override
  protected NYPDynamicProvider dynamicProvider() {
    // Arguments are matched by position to newInstance. Some neighbours are easy to swap with
    // another field of the same type: dynamicTheaterRepositoryProvider versus
    // nypTheaterRepositoryProvider or theaterRepositoryProvider, and appParserProvider versus
    // nypAppParserProvider or boundAppParserProvider.
    return injectDynamicProvider(NYPDynamicProvider_Factory.newInstance(
        dynamicTheaterRepositoryProvider, appParserProvider, collectionParserProvider,
        articleParserProvider, bookmarkManagerProvider, nypFrameInjectorProvider,
        recyclerViewStrategyProvider, interstitialTriggerProvider, nypAnalyticsManagerProvider,
        basicUserManagerProvider, workerFactoryProvider, nypTextStyleHelperProvider,
        nypRouterProvider, nypIntentHelperProvider,
        NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory.create(),
        nypAppRepositoryProvider, nypUiModeHelperProvider, nypOfflineManagerProvider,
        nypImageLoaderProvider));
  }

  @Override
  public void injectDeepLinkActivity(NYPDeepLinkActivity activity) {
    injectDeepLinkActivity2(activity);
  }

  @Override
  public void injectApp(NYPostApp app) {
    injectApp2(app);
  }

  /**
   * Returns whatever eventBusProvider yields. This is the same source that
   * injectAbsFragmentDependencies uses for fragments.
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
   * Goes straight to the module factory, not through followManagerProvider. Whether repeated calls
   * return one FollowManager depends on that factory.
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
   * Served by gsonProvider, the same field that holds the Gson configured for this component.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * The returned fragment is discarded, because the fragment is filled in place.
   */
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
  public void injectPreferenceCategory(OWPreferenceCategory category) {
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
  public void injectBookmarkArticleFrame(NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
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
   * Goes straight to the module factory, not through typefaceCacheProvider or
   * boundTypefaceCacheProvider. These can yield different instances unless the module returns a
   * shared one.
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
}
