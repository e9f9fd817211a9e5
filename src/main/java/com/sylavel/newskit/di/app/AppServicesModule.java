/*
 * Static provider methods that build the app's parsers, repositories, managers and helpers from
 * dependencies passed in as parameters. Each method returns a new object on every call, and none
 * of them keeps state. Parsers wrap the shared Gson. Each repository is built from the same seven
 * inputs: config, memory cache, network, its matching parser, persistence, time, and the default
 * domain read from ConfigProvider. The ticker and weather data services complete without emitting
 * anything.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.user.UserManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.ArticleRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.push.SimplePushIntentHandler;
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import io.reactivex.Observable;

import java.util.Locale;

/**
 * Declared final with only static members, so it is never instantiated or subclassed; each method
 * is called directly as a provider function.
 */
public final class AppServicesModule {

  @NewsKit
  public static AppRating provideAppRating(Application context, NKAppConfig config, SharedPreferences preferences) {
    return new AppRating(context, config, preferences);
  }

  /**
   * The ArticleTheater class token is passed to the parser next to Gson. The collection parser
   * gets CollectionTheater the same way, while the edition, manifest, saved-file and search
   * parsers take only Gson.
   */
  @NewsKit
  public static ArticleParser provideArticleParser(Gson gson) {
    return new ArticleParserImpl(gson, ArticleTheater.class);
  }

  /**
   * The default repository domain is read from configProvider once, when the repository is built,
   * and that value is passed in rather than the provider. A domain change made after construction
   * does not reach an existing repository. Collection, edition, manifest and search repositories
   * follow the same pattern.
   */
  @NewsKit
  public static ArticleRepository provideArticleRepository(NKAppConfig config, MemoryCache memoryCache, Network network, ArticleParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return new ArticleRepositoryImpl(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  /**
   * Receives the whole UserManager plus the EventBus, while RecentlyViewedManager gets only the
   * user preferences; both store entries typed as StoredArticleMetadata.
   */
  @NewsKit
  public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig config, EventBus eventBus) {
    return new BookmarkManager(StoredArticleMetadata.class, gson, userManager, config, eventBus);
  }

  @NewsKit
  public static CollectionParser provideCollectionParser(Gson gson) {
    return new CollectionParserImpl(gson, CollectionTheater.class);
  }

  @NewsKit
  public static CollectionRepository provideCollectionRepository(NKAppConfig config, MemoryCache memoryCache, Network network, CollectionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return new CollectionRepositoryImpl(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  @NewsKit
  public static EditionParser provideEditionParser(Gson gson) {
    return new EditionParserImpl(gson);
  }

  @NewsKit
  public static EditionRepository provideEditionRepository(NKAppConfig config, MemoryCache memoryCache, Network network, EditionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return new EditionRepositoryImpl(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  @NewsKit
  public static SavedFileParser provideSavedFileParser(Gson gson) {
    return new SavedFileParserImpl(gson);
  }

  /**
   * Returns the builder unbuilt, so a caller can add more configuration before calling build().
   * The registered factory handles AdUnit values and their runtime subtypes during serialisation
   * and deserialisation.
   */
  @NewsKit
  public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> adUnitTypeAdapterFactory) {
    return new GsonBuilder()
        .registerTypeAdapterFactory(adUnitTypeAdapterFactory);
  }

  /**
   * Has no dependencies, so every call yields an independent, fresh permissions manager.
   */
  @NewsKit
  public static NKPermissionsManager providePermissionsManager() {
    return new NKPermissionsManager();
  }

  /**
   * The interface type is satisfied by BaseInterstitialTrigger, built from the application context
   * and app config.
   */
  @NewsKit
  public static InterstitialTrigger provideInterstitialTrigger(Application context, NKAppConfig appConfig) {
    return new BaseInterstitialTrigger(context, appConfig);
  }

  @NewsKit
  public static ReelLocationManager provideReelLocationManager(Application context) {
    // Locale.getDefault() is read once here, so the geocoder keeps the locale that was current
    // when this provider ran.
    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
    // getSystemService returns Object, so the result is cast to LocationManager before it is
    // handed to NKReelLocationManager together with the geocoder.
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return new NKReelLocationManager(locationManager, geocoder);
  }

  @NewsKit
  public static ManifestParser provideManifestParser(Gson gson) {
    return new ManifestParserImpl(gson);
  }

  @NewsKit
  public static ManifestRepository provideManifestRepository(NKAppConfig config, MemoryCache memoryCache, Network network, ManifestParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return new ManifestRepositoryImpl(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  /**
   * The push handler depends only on the offline manager, so its graph requires the OfflineManager
   * binding to exist.
   */
  @NewsKit
  public static PushIntentHandler providePushIntentHandler(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }

  @NewsKit
  public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager, NKAppConfig config) {
    // getUserPreferences() is called at provide time, and the returned preferences object is what
    // the manager keeps.
    return new RecentlyViewedManager(StoredArticleMetadata.class, gson,
        userManager.getUserPreferences(), config);
  }

  @NewsKit
  public static SearchParser provideSearchParser(Gson gson) {
    return new SearchParserImpl(gson);
  }

  @NewsKit
  public static SearchRepository provideSearchRepository(NKAppConfig config, MemoryCache memoryCache, Network network, SearchParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return new SearchRepositoryImpl(config, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
  }

  /**
   * @return an implementation of {@link DataService} for {@link TickerInfo} data
   */
  @NewsKit
  public static DataService<TickerInfo> provideTickerService() {
    // The list argument is ignored. Observable.empty() emits no items and completes at once, so
    // subscribers only ever see completion.
    return (list) -> Observable.empty();
  }

  /**
   * @return an implementation of {@link DataService} for {@link WeatherInfo} data
   */
  @NewsKit
  public static DataService<WeatherInfo> provideWeatherService() {
    // As with the ticker service, the list is ignored and the returned Observable completes
    // immediately without emitting any WeatherInfo.
    return (list) -> Observable.empty();
  }

}
