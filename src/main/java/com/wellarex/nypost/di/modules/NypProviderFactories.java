/*
 * Collects the static creators that the DI factories call to build the app's concrete services:
 * parsers, repositories, interceptors, image loading, analytics, routing, bookmarks, offline sync
 * and style helpers. Most methods construct a new object from their arguments; provideAdManager
 * instead returns the one the app config holds, and createGoogleTracker asks the GoogleAnalytics
 * instance for a tracker. The class keeps no fields, so callers decide sharing:
 * NYPAbstractModule_ProvidesUpdateCheckerFactory, for example, calls createUpdateChecker on every
 * get(). Some creators fix extra values themselves, such as a repository domain string, a parser
 * target class or a Glide cache strategy.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelperImpl;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import com.sylavel.newskit.data.SyncPreferencesImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.pagesix.android.R;
import com.wellarex.nypost.AirshipWorkerProvider;
import com.wellarex.nypost.brightcove.NypBrightcoveModelTransform;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.models.NYPArticleTheater;
import com.wellarex.nypost.models.NYPCollectionTheater;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.NYPTheaterRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.repositories.parse.NYPAppParser;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.NYPBrightcoveActivity;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilder;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.theater.fragment.NypPersistedScreenManagerImpl;
import com.wellarex.nypost.ui.tools.NYPImageLoader;
import com.wellarex.nypost.utils.DisableCacheInterceptor;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.NYPInterceptor;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import okhttp3.Cache;
import okhttp3.Interceptor;

public final class NypProviderFactories {

  public static BrightcoveModelTransform createBrightcoveModelTransform() {
    // Takes no arguments, so each call simply yields a fresh NypBrightcoveModelTransform.
    return new NypBrightcoveModelTransform();
  }

  public static NypPersistedScreenManagerImpl createPersistedScreenManager() {
    return new NypPersistedScreenManagerImpl();
  }

  public static NypRouter createNypRouter(NYPIntentHelper intentHelper) {
    // Each call wraps the given intent helper in a new NypRouter; the router factory calls this on
    // every get().
    return new NypRouter(intentHelper);
  }

  public static NypUiModeHelper createNypUiModeHelper(Application application) {
    return new NypUiModeHelper(application);
  }

  public static UpdateChecker createUpdateChecker(MemoryCache memoryCache,
      PersistenceManager persistenceManager) {
    return new UpdateChecker(memoryCache, persistenceManager);
  }

  public static LoginRegisterViewModelFactory createLoginRegisterViewModelFactory(
      BlaizeServiceImpl blaizeService) {
    return new LoginRegisterViewModelFactory(blaizeService);
  }

  public static AdManager provideAdManager(NKAppConfig appConfig) {
    // Returns the AdManager already held by NKAppConfig instead of creating one, so every caller
    // gets whatever instance that config owns.
    return appConfig.getAdManager();
  }

  public static NYPAnalyticsManager createAnalyticsManager(Application application,
      Tracker googleTracker, EventBus eventBus) {
    // The constructor takes eventBus, tracker, application in that order, the reverse of this
    // method's parameters; because the three types differ, a wrong order fails to compile.
    return new NYPAnalyticsManager(eventBus, googleTracker, application);
  }

  public static AppParser createAppParser(Gson gson) {
    // Returned as AppParser, so callers asking for that type get an NYPAppParser built on the
    // given Gson.
    return new NYPAppParser(gson);
  }

  public static ArticleParser createArticleParser(Gson gson) {
    // NYPArticleTheater.class is passed along with the Gson, the same pattern
    // createCollectionParser uses with NYPCollectionTheater.class.
    return new ArticleParserImpl(gson, NYPArticleTheater.class);
  }

  public static AudioPlayerProcessor createAudioPlayerProcessor(Application application,
      EventBus eventBus, PodcastStateManager podcastStateManager) {
    return new AudioPlayerProcessor(application, eventBus, podcastStateManager);
  }

  public static NYPBookmarkManager createBookmarkManager(Application application, Gson gson,
      UserManager userManager, NKAppConfig nkAppConfig, EventBus eventBus,
      BookmarkCollectionBuilder bookmarkCollectionBuilder, TypefaceUtil typefaceUtil) {
    // All seven arguments are forwarded unchanged and in parameter order.
    return new NYPBookmarkManager(application, gson, userManager, nkAppConfig, eventBus,
        bookmarkCollectionBuilder, typefaceUtil);
  }

  public static CollectionParser createCollectionParser(Gson gson) {
    return new CollectionParserImpl(gson, NYPCollectionTheater.class);
  }

  public static NYPFrameInjector createFrameInjector() {
    return new NYPFrameInjector();
  }

  public static NYPInterstitialTrigger createInterstitialTrigger(Application application,
      NKAppConfig appConfig) {
    return new NYPInterstitialTrigger(application, appConfig);
  }

  public static NYPImageLoader createImageLoader(ImageUriTransformer imageUriTransformer) {
    // DiskCacheStrategy.RESOURCE makes Glide keep only the decoded, transformed image on disk, not
    // the original download; the strategy is fixed here, not chosen by the caller.
    return new NYPImageLoader(imageUriTransformer, DiskCacheStrategy.RESOURCE);
  }

  public static Interceptor createNypInterceptor(Application application) {
    // Returned as a plain OkHttp Interceptor, the same type as createStethoInterceptor and
    // createDisableCacheInterceptor, so callers cannot tell the three apart by return type alone.
    return new NYPInterceptor(application);
  }

  public static NypOfflineManager createOfflineManager(Application application,
      NKAppConfig appConfig, NetworkReceiver networkReceiver, PersistenceManager persistenceManager,
      SharedPreferences preferences, TimeProvider timeProvider, AppRepository appRepository,
      TheaterRepository theaterRepository, ArticleRepository articleRepository,
      EditionRepository editionRepository, ManifestRepository manifestRepository,
      CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder,
      ImageLoader imageLoader, Cache cache) {
    // SyncPreferencesImpl is built here from the SharedPreferences and TimeProvider, so the
    // offline manager gets its own instance rather than one from the graph; the other thirteen
    // arguments are passed straight through.
    return new NypOfflineManager(application, appConfig, networkReceiver,
        persistenceManager, new SyncPreferencesImpl(preferences, timeProvider), appRepository,
        theaterRepository, articleRepository, editionRepository, manifestRepository,
        collectionRepository, requestParamsBuilder, imageLoader, cache);
  }

  public static NYPRecyclerViewStrategy createRecyclerViewStrategy() {
    return new NYPRecyclerViewStrategy();
  }

  public static Interceptor createStethoInterceptor() {
    // StethoInterceptor is the Stetho library's OkHttp interceptor that exposes network traffic to
    // Chrome developer tools.
    return new StethoInterceptor();
  }

  public static NYPTextStyleHelper createTextStyleHelper(ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, NKAppConfig appConfig, EventBus eventBus,
      NYPIntentHelper intentHelper) {
    return new NYPTextStyleHelper(colorStyleHelper, typefaceCache, appConfig, eventBus,
        intentHelper);
  }

  public static TheaterRepository createPagingRepository(NKAppConfig config,
      MemoryCache memoryCache, Network network, TheaterParser theaterParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      FollowManager followManager, AppRepository appRepository,
      RequestParamsBuilder requestParamsBuilder) {
    // Fixes the repository domain to "default-article"; NYPModule.createPagingRepository builds
    // the same NYPTheaterRepository type with "paging-domain" in that slot, so which creator a
    // binding calls decides the domain.
    return new NYPTheaterRepository(config, memoryCache, network, theaterParser,
        persistenceManager, timeProvider, "default-article", followManager,
        appRepository, requestParamsBuilder);

  }

  public static NYPBasicUserManager createBasicUserManager(Application application,
      PaywallManager paywallManager) {
    return new NYPBasicUserManager(application, paywallManager);
  }

  public static WorkerProvider createWorkerProvider() {
    // Declared as WorkerProvider, so callers depend only on that interface while receiving an
    // AirshipWorkerProvider.
    return new AirshipWorkerProvider();
  }

  public static Tracker createGoogleTracker(Application application) {
    // GoogleAnalytics.getInstance returns the library's process-wide instance, so the dispatch
    // period set next applies to every tracker it serves, not only this one.
    GoogleAnalytics googleAnalytics =
        GoogleAnalytics.getInstance(application);
    // A local dispatch period of 1 second sends queued hits about once a second instead of at the
    // library default.
    googleAnalytics.setLocalDispatchPeriod(1);
    // Each call creates a new Tracker configured from the global_tracker XML resource.
    return googleAnalytics.newTracker(R.xml.global_tracker);
  }

  public static BlaizeServiceImpl createBlaizeService(EventBus eventBus) {
    return new BlaizeServiceImpl(eventBus);
  }

  public static Interceptor createDisableCacheInterceptor() {
    return new DisableCacheInterceptor();
  }

  public static NYPBarStyleApplier createBarStyleApplier(ImageLoader imageLoader,
      ColorStyleHelper colorStyleHelper, TypefaceUtil typefaceUtil, VersionChecker versionChecker,
      SKAppConfig appConfig) {
    // appConfig is typed SKAppConfig here, unlike the NKAppConfig that most other creators take.
    return new NYPBarStyleApplier(imageLoader, colorStyleHelper, typefaceUtil, versionChecker,
        appConfig);
  }

  public static NYPIntentHelper createIntentHelper(Application application,
      VideoUriTransformer videoUriTransformer, NypUiModeHelper uiModeHelper) {
    // The NypUiModeHelper parameter is the type NYPAbstractModule_ProvidesNypUiModeHelperFactory
    // supplies, and createNypRouter and createTextStyleHelper in turn take the NYPIntentHelper
    // built here.
    return new NYPIntentHelper(application, videoUriTransformer, uiModeHelper);
  }

  public static NYPAppRepository createAppRepository(NKAppConfig config, MemoryCache memoryCache,
      Network network, AppParser appParser, PersistenceManager persistenceManager,
      TimeProvider timeProvider, ConfigProvider configProvider) {
    // The domain comes from ConfigProvider.getDefaultRepositoryDomain() once, at construction, and
    // that value is what the repository receives.
    return new NYPAppRepository(config, memoryCache, network, appParser, persistenceManager,
        timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  public static BrightcoveIntentHelper createBrightcoveIntentHelper(Application application) {
    // NYPBrightcoveActivity.class is passed with the Application to BrightcoveIntentHelperImpl, so
    // the activity class is fixed in this creator rather than by the caller.
    return new BrightcoveIntentHelperImpl(application, NYPBrightcoveActivity.class);
  }
}
