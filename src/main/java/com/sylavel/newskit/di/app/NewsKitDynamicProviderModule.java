/*
 * Exposes each kit-level binding by asking the dynamic provider for it. Every method calls
 * getDynamicProviderOrThrow(), inherited from DynamicProviderModule, and returns the matching
 * providesX() result unchanged. Nothing is created or cached here, so each call returns whatever
 * the current provider hands back. The companion factory classes call these methods by name on a
 * module instance, so renaming a method here also requires changing its factory.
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

import com.news.screens.di.app.DynamicProviderModule;

/**
 * Hands on each kit binding of the app's {@link NewsKitDynamicProvider}, which the component builder
 * sets once the component exists.
 */
public class NewsKitDynamicProviderModule extends DynamicProviderModule<NewsKitDynamicProvider> {

  /**
   * NewsKitDynamicProviderModule_ProvideArticleParserFactory calls this through its stored module
   * and throws if it returns null.
   */
  public ArticleParser provideArticleParser() {
    return getDynamicProviderOrThrow().providesArticleParser();
  }

  public ArticleRepository provideArticleRepository() {
    return getDynamicProviderOrThrow().providesArticleRepository();
  }

  public EditionParser provideEditionParser() {
    return getDynamicProviderOrThrow().providesEditionParser();
  }

  public EditionRepository provideEditionRepository() {
    return getDynamicProviderOrThrow().providesEditionRepository();
  }

  /**
   * The defaults factory for ManifestParser in this package builds a parser from AppServicesModule
   * instead. This method takes whatever the dynamic provider returns.
   */
  public ManifestParser provideManifestParser() {
    return getDynamicProviderOrThrow().providesManifestParser();
  }

  public ManifestRepository provideManifestRepository() {
    return getDynamicProviderOrThrow().providesManifestRepository();
  }

  public CollectionParser provideCollectionParser() {
    return getDynamicProviderOrThrow().providesCollectionParser();
  }

  public CollectionRepository provideCollectionRepository() {
    return getDynamicProviderOrThrow().providesCollectionRepository();
  }

  /**
   * The method name says SearchResultParser, but the type is SearchParser. The name matches the
   * provider's providesSearchResultParser.
   */
  public SearchParser provideSearchResultParser() {
    return getDynamicProviderOrThrow().providesSearchResultParser();
  }

  public SearchRepository provideSearchRepository() {
    return getDynamicProviderOrThrow().providesSearchRepository();
  }

  /**
   * Returns a SavedFileParser, although the name says only FileParser.
   */
  public SavedFileParser provideFileParser() {
    return getDynamicProviderOrThrow().providesFileParser();
  }

  public BookmarkManager provideBookmarkManager() {
    return getDynamicProviderOrThrow().providesBookmarkManager();
  }

  public RecentlyViewedManager provideRecentlyViewedManager() {
    return getDynamicProviderOrThrow().providesRecentlyViewedManager();
  }

  public AppRating provideAppRating() {
    return getDynamicProviderOrThrow().providesAppRating();
  }

  /**
   * Routes to providesInterstitialTrigger. AppServicesModule has a separate
   * provideInterstitialTrigger, which the defaults factory uses.
   */
  public InterstitialTrigger provideInterstitialTrigger() {
    return getDynamicProviderOrThrow().providesInterstitialTrigger();
  }

  /**
   * The name omits the Reel prefix of the returned ReelLocationManager. The provider method is
   * providesLocationManager.
   */
  public ReelLocationManager provideLocationManager() {
    return getDynamicProviderOrThrow().providesLocationManager();
  }

  public NKPermissionsManager providePermissionsManager() {
    return getDynamicProviderOrThrow().providesPermissionsManager();
  }

  public PushIntentHandler providePushIntentHandler() {
    return getDynamicProviderOrThrow().providesPushIntentHandler();
  }

  /**
   * The ticker and weather methods both return DataService. Only the TickerInfo or WeatherInfo
   * type argument tells them apart.
   */
  public DataService<TickerInfo> provideTickerService() {
    return getDynamicProviderOrThrow().providesTickerService();
  }

  public DataService<WeatherInfo> provideWeatherService() {
    return getDynamicProviderOrThrow().providesWeatherService();
  }

  /**
   * Named for media files but typed as the general FileRepository.
   */
  public FileRepository provideMediaFileRepository() {
    return getDynamicProviderOrThrow().providesMediaFileRepository();
  }

  /**
   * Unlike its neighbours, this method uses the providesX prefix, the same as the provider's own
   * method.
   */
  public FileManager providesFileManager() {
    return getDynamicProviderOrThrow().providesFileManager();
  }

  /**
   * The Factory suffix is only in the method name. It returns a WorkConstraintsProvider, not a
   * factory.
   */
  public WorkConstraintsProvider provideWorkConstraintsProviderFactory() {
    return getDynamicProviderOrThrow().providesWorkConstraintsProvider();
  }

  /**
   * Returns a WorkBackOffProvider. The Factory suffix appears only in the name.
   */
  public WorkBackOffProvider provideWorkBackOffProviderFactory() {
    return getDynamicProviderOrThrow().providesWorkBackOffProvider();
  }

  public DownloadsScheduler provideDownloadsScheduler() {
    return getDynamicProviderOrThrow().providesDownloadsScheduler();
  }

  /**
   * Another providesX-prefixed method. It hands back the provider's DownloadsHelper unchanged.
   */
  public DownloadsHelper providesDownloadsHelper() {
    return getDynamicProviderOrThrow().providesDownloadsHelper();
  }
}
