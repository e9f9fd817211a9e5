/*
 * Hands out every kit and screens dependency by calling get() on a javax.inject Provider held in a
 * matching field and returning the result unchanged. Five methods carry @Override and replace
 * ScreenKitDynamicProvider defaults; the others are protected methods without it. No field is
 * assigned in this class, so each one must be set before its provides method runs, or get() on the
 * null field throws NullPointerException. Whether repeated calls share one object or get fresh
 * ones is up to the assigned provider, not this class.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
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
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import javax.inject.Provider;

/**
 * The kit's bindings on top of the screens ones: each provides method hands out the default that
 * the component set, and a host subclass overrides the ones it replaces. The kit's own app parser,
 * router, intent helper, offline manager and Gson builder stand in for the screens defaults.
 */
public class NewsKitDynamicProvider extends ScreenKitDynamicProvider {

  /**
   * Backs providesGsonBuilder; this field and the next four feed the overrides of the screens
   * methods. Each field is read again on every call, so assigning a different provider later
   * changes what later calls return.
   */
  @NewsKit
  Provider<GsonBuilder> nkGsonBuilderProvider;

  @NewsKit
  Provider<AppParser> nkAppParserProvider;

  @NewsKit
  Provider<Router> nkRouterProvider;

  @NewsKit
  Provider<IntentHelper> nkIntentHelperProvider;

  @NewsKit
  Provider<OfflineManager> nkOfflineManagerProvider;

  /**
   * From here down each field backs one protected provides method. Field names start with default
   * and method names with provides, and a few differ further, so match them by the field each
   * method reads.
   */
  @NewsKit
  Provider<ArticleParser> defaultArticleParserProvider;

  @NewsKit
  Provider<ArticleRepository> defaultArticleRepositoryProvider;

  @NewsKit
  Provider<EditionParser> defaultEditionParserProvider;

  @NewsKit
  Provider<EditionRepository> defaultEditionRepositoryProvider;

  @NewsKit
  Provider<ManifestParser> defaultManifestParserProvider;

  @NewsKit
  Provider<ManifestRepository> defaultManifestRepositoryProvider;

  @NewsKit
  Provider<CollectionParser> defaultCollectionParserProvider;

  @NewsKit
  Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * Read by providesSearchResultParser, which returns SearchParser; a subclass overrides by that
   * method name, not by the type's name.
   */
  @NewsKit
  Provider<SearchParser> defaultSearchResultParserProvider;

  @NewsKit
  Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Read by providesFileParser, which returns a SavedFileParser.
   */
  @NewsKit
  Provider<SavedFileParser> defaultFileParserProvider;

  @NewsKit
  Provider<BookmarkManager> defaultBookmarkManagerProvider;

  @NewsKit
  Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  @NewsKit
  Provider<AppRating> defaultAppRatingProvider;

  @NewsKit
  Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * Read by providesLocationManager, which returns a ReelLocationManager.
   */
  @NewsKit
  Provider<ReelLocationManager> defaultLocationManagerProvider;

  @NewsKit
  Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  @NewsKit
  Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * This field and the next use the same DataService type and differ only in type argument, which
   * is all that keeps the ticker and weather providers apart at compile time.
   */
  @NewsKit
  Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  @NewsKit
  Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * Read by providesMediaFileRepository, which returns a FileRepository.
   */
  @NewsKit
  Provider<FileRepository> defaultMediaFileRepositoryProvider;

  @NewsKit
  Provider<FileManager> defaultFileManagerProvider;

  /**
   * A provider of WorkConstraintsProvider objects, so get() yields the constraints provider
   * itself; the back-off field below has the same shape.
   */
  @NewsKit
  Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  @NewsKit
  Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  @NewsKit
  Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  @NewsKit
  Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Java dispatches on the runtime type, so ScreenKitDynamicProvider code that calls this method
   * on an instance of this class gets the kit builder, and the same holds for the four overrides
   * below.
   */
  @Override
  protected GsonBuilder providesGsonBuilder() {
    // GsonBuilder is mutable, so if the provider hands back a shared instance, settings one caller
    // adds are seen by every later caller.
    return nkGsonBuilderProvider.get();
  }

  @Override
  protected AppParser providesAppParser() {
    return nkAppParserProvider.get();
  }

  @Override
  protected Router providesRouter() {
    return nkRouterProvider.get();
  }

  @Override
  protected IntentHelper providesIntentHelper() {
    return nkIntentHelperProvider.get();
  }

  @Override
  protected OfflineManager providesOfflineManager() {
    return nkOfflineManagerProvider.get();
  }

  protected ArticleParser providesArticleParser() {
    return defaultArticleParserProvider.get();
  }

  protected ArticleRepository providesArticleRepository() {
    // Reads only defaultArticleRepositoryProvider and never calls providesArticleParser. Which
    // parser the repository holds is settled by how that provider was built, and the same holds
    // for the edition, manifest, collection and search pairs.
    return defaultArticleRepositoryProvider.get();
  }

  protected EditionParser providesEditionParser() {
    return defaultEditionParserProvider.get();
  }

  protected EditionRepository providesEditionRepository() {
    return defaultEditionRepositoryProvider.get();
  }

  protected ManifestParser providesManifestParser() {
    return defaultManifestParserProvider.get();
  }

  protected ManifestRepository providesManifestRepository() {
    return defaultManifestRepositoryProvider.get();
  }

  protected CollectionParser providesCollectionParser() {
    return defaultCollectionParserProvider.get();
  }

  protected CollectionRepository providesCollectionRepository() {
    return defaultCollectionRepositoryProvider.get();
  }

  protected SearchParser providesSearchResultParser() {
    return defaultSearchResultParserProvider.get();
  }

  protected SearchRepository providesSearchRepository() {
    return defaultSearchRepositoryProvider.get();
  }

  protected SavedFileParser providesFileParser() {
    return defaultFileParserProvider.get();
  }

  protected BookmarkManager providesBookmarkManager() {
    return defaultBookmarkManagerProvider.get();
  }

  protected RecentlyViewedManager providesRecentlyViewedManager() {
    return defaultRecentlyViewedManagerProvider.get();
  }

  protected AppRating providesAppRating() {
    return defaultAppRatingProvider.get();
  }

  protected InterstitialTrigger providesInterstitialTrigger() {
    return defaultInterstitialTriggerProvider.get();
  }

  protected ReelLocationManager providesLocationManager() {
    return defaultLocationManagerProvider.get();
  }

  protected NKPermissionsManager providesPermissionsManager() {
    return defaultPermissionsManagerProvider.get();
  }

  protected PushIntentHandler providesPushIntentHandler() {
    return defaultPushIntentHandlerProvider.get();
  }

  protected DataService<TickerInfo> providesTickerService() {
    // Returns the ticker service from its own provider; weather has a separate field and method,
    // so overriding one leaves the other as it was set.
    return defaultTickerServiceProvider.get();
  }

  protected DataService<WeatherInfo> providesWeatherService() {
    return defaultWeatherServiceProvider.get();
  }

  protected FileRepository providesMediaFileRepository() {
    return defaultMediaFileRepositoryProvider.get();
  }

  protected FileManager providesFileManager() {
    return defaultFileManagerProvider.get();
  }

  protected WorkConstraintsProvider providesWorkConstraintsProvider() {
    return defaultWorkConstraintsProvider.get();
  }

  protected WorkBackOffProvider providesWorkBackOffProvider() {
    return defaultWorkBackOffProvider.get();
  }

  protected DownloadsScheduler providesDownloadsScheduler() {
    return defaultDownloadsSchedulerProvider.get();
  }

  protected DownloadsHelper providesDownloadsHelper() {
    return defaultDownloadsHelperProvider.get();
  }
}
