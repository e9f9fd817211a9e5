/*
 * Static providers for parsing, intent, routing, offline-sync and frame-data updater objects, each
 * built fresh from its parameters. The offline manager combines many repositories, networking and
 * caching inputs with a sync-preferences object created inside the call. The ticker and weather
 * updaters wrap a DataService together with a SchedulersProvider, and the generated factories in
 * this package call these methods.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.OfflineManagerImpl;
import com.sylavel.newskit.data.SyncPreferencesImpl;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser;
import com.sylavel.newskit.ui.RouterImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import okhttp3.Cache;

/**
 * Provides common services and NewsKit data-specific items
 */
public final class CoreServicesModule {
  /**
   * Always returns NewskitAppParser as the AppParser, sharing the given Gson.
   */
  @NewsKit
  public static AppParser provideAppParser(Gson gson) {
    return new NewskitAppParser(gson);
  }

  /**
   * The helper gets the video URI transformer; the Router built below wraps this helper.
   */
  @NewsKit
  public static IntentHelper provideIntentHelper(Application context, VideoUriTransformer videoUriTransformer) {
    return new IntentHelperImpl(context, videoUriTransformer);
  }

  /**
   * Takes fifteen dependencies and forwards them, in this order, to OfflineManagerImpl, creating
   * only the sync preferences itself.
   */
  @NewsKit
  public static OfflineManager provideOfflineManager(Application context,
                                                     NKAppConfig config,
                                                     NetworkReceiver networkReceiver,
                                                     PersistenceManager persistenceManager,
                                                     SharedPreferences preferences,
                                                     TimeProvider timeProvider,
                                                     AppRepository appRepository,
                                                     TheaterRepository theaterRepository,
                                                     ArticleRepository articleRepository,
                                                     EditionRepository editionRepository,
                                                     ManifestRepository manifestRepository,
                                                     CollectionRepository collectionRepository,
                                                     RequestParamsBuilder requestParamsBuilder,
                                                     ImageLoader imageLoader,
                                                     Cache cache) {
    // A new SyncPreferencesImpl is built from the shared preferences and time provider on every
    // call, so two calls do not share a sync-preferences instance.
    return new OfflineManagerImpl(context, config, networkReceiver, persistenceManager,
        new SyncPreferencesImpl(preferences, timeProvider), appRepository, theaterRepository, articleRepository,
        editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache);
  }

  /**
   * Provide a {@link DataUpdater} given an implementation of {@link DataService}
   * @param service provided by {@link AppServicesModule#provideTickerService}
   * @return an instance adhering to {@link DataUpdater}
   */
  public static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
    // Unlike most providers here, this one carries no @NewsKit annotation. The Dagger-style
    // factory NewsKitModule_ProvideTickerUpdaterFactory still calls it directly.
    return new DataUpdater<>(service, schedulersProvider);
  }

  /**
   * Provide a {@link DataUpdater} given an implementation of {@link DataService}
   * @param service provided by {@link AppServicesModule#provideWeatherService()}
   * @return an instance adhering to {@link DataUpdater}
   */
  public static DataUpdater<WeatherInfo> provideWeatherUpdater(DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    // Like the ticker updater, this lacks @NewsKit and is reached through
    // NewsKitModule_ProvideWeatherUpdaterFactory.
    return new DataUpdater<>(service, schedulersProvider);
  }

  /**
   * RouterImpl depends only on the IntentHelper, so routing is carried out through whatever helper
   * is bound.
   */
  @NewsKit
  public static Router provideRouter(IntentHelper intentHelper) {
    return new RouterImpl(intentHelper);
  }
}
