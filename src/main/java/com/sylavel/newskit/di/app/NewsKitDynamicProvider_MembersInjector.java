/*
 * Fills the thirty-one provider fields of a NewsKitDynamicProvider instance. Each field of this
 * class is an outer Provider whose get() yields an inner Provider. injectMembers calls every outer
 * get() once and writes the resulting inner Provider into the matching field of the target through
 * a static inject method. The target receives the inner Providers uncalled, so the objects they
 * supply are produced only when the target itself calls get() on them. Each static inject method
 * writes a single field and can be called directly, without building this injector.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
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
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsKitDynamicProvider_MembersInjector implements MembersInjector<NewsKitDynamicProvider> {
  /**
   * Outer providers for the five nk-prefixed fields of the target. Like every field here, each is
   * read only inside injectMembers. What the target stores is the result of its get(), not the
   * object that result would eventually supply.
   */
  private final Provider<Provider<GsonBuilder>> nkGsonBuilderProvider;
  private final Provider<Provider<AppParser>> nkAppParserProvider;
  private final Provider<Provider<Router>> nkRouterProvider;
  private final Provider<Provider<IntentHelper>> nkIntentHelperProvider;
  private final Provider<Provider<OfflineManager>> nkOfflineManagerProvider;
  /**
   * The remaining twenty-six fields from here on use the default prefix. They follow the same
   * two-level pattern, and their order matches both the constructor parameters and the calls in
   * injectMembers.
   */
  private final Provider<Provider<ArticleParser>> defaultArticleParserProvider;
  private final Provider<Provider<ArticleRepository>> defaultArticleRepositoryProvider;
  private final Provider<Provider<EditionParser>> defaultEditionParserProvider;
  private final Provider<Provider<EditionRepository>> defaultEditionRepositoryProvider;
  private final Provider<Provider<ManifestParser>> defaultManifestParserProvider;
  private final Provider<Provider<ManifestRepository>> defaultManifestRepositoryProvider;
  private final Provider<Provider<CollectionParser>> defaultCollectionParserProvider;
  private final Provider<Provider<CollectionRepository>> defaultCollectionRepositoryProvider;
  private final Provider<Provider<SearchParser>> defaultSearchResultParserProvider;
  private final Provider<Provider<SearchRepository>> defaultSearchRepositoryProvider;
  private final Provider<Provider<SavedFileParser>> defaultFileParserProvider;
  private final Provider<Provider<BookmarkManager>> defaultBookmarkManagerProvider;
  private final Provider<Provider<RecentlyViewedManager>> defaultRecentlyViewedManagerProvider;
  private final Provider<Provider<AppRating>> defaultAppRatingProvider;
  private final Provider<Provider<InterstitialTrigger>> defaultInterstitialTriggerProvider;
  private final Provider<Provider<ReelLocationManager>> defaultLocationManagerProvider;
  private final Provider<Provider<NKPermissionsManager>> defaultPermissionsManagerProvider;
  private final Provider<Provider<PushIntentHandler>> defaultPushIntentHandlerProvider;
  /**
   * The ticker and weather fields both wrap DataService but with different type arguments,
   * TickerInfo and WeatherInfo. That difference lets the compiler keep them apart even though the
   * two target fields share the DataService type.
   */
  private final Provider<Provider<DataService<TickerInfo>>> defaultTickerServiceProvider;
  private final Provider<Provider<DataService<WeatherInfo>>> defaultWeatherServiceProvider;
  private final Provider<Provider<FileRepository>> defaultMediaFileRepositoryProvider;
  private final Provider<Provider<FileManager>> defaultFileManagerProvider;
  /**
   * These two fields end in Provider because the supplied types WorkConstraintsProvider and
   * WorkBackOffProvider do. The outer-then-inner Provider nesting is the same as for every other
   * field.
   */
  private final Provider<Provider<WorkConstraintsProvider>> defaultWorkConstraintsProvider;
  private final Provider<Provider<WorkBackOffProvider>> defaultWorkBackOffProvider;
  private final Provider<Provider<DownloadsScheduler>> defaultDownloadsSchedulerProvider;
  private final Provider<Provider<DownloadsHelper>> defaultDownloadsHelperProvider;

  /**
   * Only stores the arguments and checks none of them for null. A null outer Provider therefore
   * surfaces as NullPointerException later, when injectMembers calls get() on it. Each of the
   * thirty-one parameters has its own type argument, so passing two of them in swapped positions
   * does not compile.
   */
  public NewsKitDynamicProvider_MembersInjector(Provider<Provider<GsonBuilder>> nkGsonBuilderProvider, Provider<Provider<AppParser>> nkAppParserProvider, Provider<Provider<Router>> nkRouterProvider, Provider<Provider<IntentHelper>> nkIntentHelperProvider, Provider<Provider<OfflineManager>> nkOfflineManagerProvider, Provider<Provider<ArticleParser>> defaultArticleParserProvider, Provider<Provider<ArticleRepository>> defaultArticleRepositoryProvider, Provider<Provider<EditionParser>> defaultEditionParserProvider, Provider<Provider<EditionRepository>> defaultEditionRepositoryProvider, Provider<Provider<ManifestParser>> defaultManifestParserProvider, Provider<Provider<ManifestRepository>> defaultManifestRepositoryProvider, Provider<Provider<CollectionParser>> defaultCollectionParserProvider, Provider<Provider<CollectionRepository>> defaultCollectionRepositoryProvider, Provider<Provider<SearchParser>> defaultSearchResultParserProvider, Provider<Provider<SearchRepository>> defaultSearchRepositoryProvider, Provider<Provider<SavedFileParser>> defaultFileParserProvider, Provider<Provider<BookmarkManager>> defaultBookmarkManagerProvider, Provider<Provider<RecentlyViewedManager>> defaultRecentlyViewedManagerProvider, Provider<Provider<AppRating>> defaultAppRatingProvider, Provider<Provider<InterstitialTrigger>> defaultInterstitialTriggerProvider, Provider<Provider<ReelLocationManager>> defaultLocationManagerProvider, Provider<Provider<NKPermissionsManager>> defaultPermissionsManagerProvider, Provider<Provider<PushIntentHandler>> defaultPushIntentHandlerProvider, Provider<Provider<DataService<TickerInfo>>> defaultTickerServiceProvider, Provider<Provider<DataService<WeatherInfo>>> defaultWeatherServiceProvider, Provider<Provider<FileRepository>> defaultMediaFileRepositoryProvider, Provider<Provider<FileManager>> defaultFileManagerProvider, Provider<Provider<WorkConstraintsProvider>> defaultWorkConstraintsProvider, Provider<Provider<WorkBackOffProvider>> defaultWorkBackOffProvider, Provider<Provider<DownloadsScheduler>> defaultDownloadsSchedulerProvider, Provider<Provider<DownloadsHelper>> defaultDownloadsHelperProvider) {
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.defaultArticleParserProvider = defaultArticleParserProvider;
    this.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
    this.defaultEditionParserProvider = defaultEditionParserProvider;
    this.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
    this.defaultManifestParserProvider = defaultManifestParserProvider;
    this.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
    this.defaultCollectionParserProvider = defaultCollectionParserProvider;
    this.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
    this.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
    this.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
    this.defaultFileParserProvider = defaultFileParserProvider;
    this.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
    this.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
    this.defaultAppRatingProvider = defaultAppRatingProvider;
    this.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
    this.defaultLocationManagerProvider = defaultLocationManagerProvider;
    this.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
    this.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Static entry point that returns the new injector typed as the MembersInjector interface. It
   * passes every argument in the same order as the constructor and adds no logic of its own.
   */
  public static MembersInjector<NewsKitDynamicProvider> create(Provider<Provider<GsonBuilder>> nkGsonBuilderProvider, Provider<Provider<AppParser>> nkAppParserProvider, Provider<Provider<Router>> nkRouterProvider, Provider<Provider<IntentHelper>> nkIntentHelperProvider, Provider<Provider<OfflineManager>> nkOfflineManagerProvider, Provider<Provider<ArticleParser>> defaultArticleParserProvider, Provider<Provider<ArticleRepository>> defaultArticleRepositoryProvider, Provider<Provider<EditionParser>> defaultEditionParserProvider, Provider<Provider<EditionRepository>> defaultEditionRepositoryProvider, Provider<Provider<ManifestParser>> defaultManifestParserProvider, Provider<Provider<ManifestRepository>> defaultManifestRepositoryProvider, Provider<Provider<CollectionParser>> defaultCollectionParserProvider, Provider<Provider<CollectionRepository>> defaultCollectionRepositoryProvider, Provider<Provider<SearchParser>> defaultSearchResultParserProvider, Provider<Provider<SearchRepository>> defaultSearchRepositoryProvider, Provider<Provider<SavedFileParser>> defaultFileParserProvider, Provider<Provider<BookmarkManager>> defaultBookmarkManagerProvider, Provider<Provider<RecentlyViewedManager>> defaultRecentlyViewedManagerProvider, Provider<Provider<AppRating>> defaultAppRatingProvider, Provider<Provider<InterstitialTrigger>> defaultInterstitialTriggerProvider, Provider<Provider<ReelLocationManager>> defaultLocationManagerProvider, Provider<Provider<NKPermissionsManager>> defaultPermissionsManagerProvider, Provider<Provider<PushIntentHandler>> defaultPushIntentHandlerProvider, Provider<Provider<DataService<TickerInfo>>> defaultTickerServiceProvider, Provider<Provider<DataService<WeatherInfo>>> defaultWeatherServiceProvider, Provider<Provider<FileRepository>> defaultMediaFileRepositoryProvider, Provider<Provider<FileManager>> defaultFileManagerProvider, Provider<Provider<WorkConstraintsProvider>> defaultWorkConstraintsProvider, Provider<Provider<WorkBackOffProvider>> defaultWorkBackOffProvider, Provider<Provider<DownloadsScheduler>> defaultDownloadsSchedulerProvider, Provider<Provider<DownloadsHelper>> defaultDownloadsHelperProvider) {
    return new NewsKitDynamicProvider_MembersInjector(nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Runs the thirty-one assignments in field declaration order, with one outer get() per field.
   * Nothing is cached: calling it again on the same or another instance calls each outer get()
   * again and overwrites the fields. If one outer get() throws, the fields assigned before it keep
   * their new values and the later ones stay as they were, so an instance can end up partly
   * injected.
   */
  @Override
  public void injectMembers(NewsKitDynamicProvider instance) {
    // The value passed on is the inner Provider itself. No inner get() happens here, so no
    // GsonBuilder is built during injection.
    injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider.get());
    injectNkAppParserProvider(instance, nkAppParserProvider.get());
    injectNkRouterProvider(instance, nkRouterProvider.get());
    injectNkIntentHelperProvider(instance, nkIntentHelperProvider.get());
    injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider.get());
    // The default-prefixed assignments begin here. None of them reads a field set by an earlier
    // step, so their order only mirrors the field list.
    injectDefaultArticleParserProvider(instance, defaultArticleParserProvider.get());
    injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider.get());
    injectDefaultEditionParserProvider(instance, defaultEditionParserProvider.get());
    injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider.get());
    injectDefaultManifestParserProvider(instance, defaultManifestParserProvider.get());
    injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider.get());
    injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider.get());
    injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider.get());
    injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider.get());
    injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider.get());
    injectDefaultFileParserProvider(instance, defaultFileParserProvider.get());
    injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider.get());
    injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider.get());
    injectDefaultAppRatingProvider(instance, defaultAppRatingProvider.get());
    injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider.get());
    injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider.get());
    injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider.get());
    injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider.get());
    // Ticker and weather both arrive as a Provider of DataService, each with its own type
    // argument. Filling either target field from the other's source would therefore be a compile
    // error.
    injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider.get());
    injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider.get());
    injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider.get());
    injectDefaultFileManagerProvider(instance, defaultFileManagerProvider.get());
    injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider.get());
    injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider.get());
    injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider.get());
    // Last assignment. Once it returns, all thirty-one fields on the target have been written,
    // unless an earlier step threw.
    injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider.get());
  }

  /**
   * Writes one field directly on the target, which requires that field not to be private; this
   * class sits in the same package as NewsKitDynamicProvider. The value is stored as given, so a
   * null argument leaves the field null.
   */
  public static void injectNkGsonBuilderProvider(NewsKitDynamicProvider instance, Provider<GsonBuilder> nkGsonBuilderProvider) {
    instance.nkGsonBuilderProvider = nkGsonBuilderProvider;
  }

  public static void injectNkAppParserProvider(NewsKitDynamicProvider instance, Provider<AppParser> nkAppParserProvider) {
    instance.nkAppParserProvider = nkAppParserProvider;
  }

  public static void injectNkRouterProvider(NewsKitDynamicProvider instance, Provider<Router> nkRouterProvider) {
    instance.nkRouterProvider = nkRouterProvider;
  }

  public static void injectNkIntentHelperProvider(NewsKitDynamicProvider instance, Provider<IntentHelper> nkIntentHelperProvider) {
    instance.nkIntentHelperProvider = nkIntentHelperProvider;
  }

  public static void injectNkOfflineManagerProvider(NewsKitDynamicProvider instance, Provider<OfflineManager> nkOfflineManagerProvider) {
    instance.nkOfflineManagerProvider = nkOfflineManagerProvider;
  }

  /**
   * Like the other inject methods, this overwrites whatever the field held before. A call after
   * injectMembers replaces the inner Provider that injectMembers set.
   */
  public static void injectDefaultArticleParserProvider(NewsKitDynamicProvider instance, Provider<ArticleParser> defaultArticleParserProvider) {
    instance.defaultArticleParserProvider = defaultArticleParserProvider;
  }

  public static void injectDefaultArticleRepositoryProvider(NewsKitDynamicProvider instance, Provider<ArticleRepository> defaultArticleRepositoryProvider) {
    instance.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
  }

  public static void injectDefaultEditionParserProvider(NewsKitDynamicProvider instance, Provider<EditionParser> defaultEditionParserProvider) {
    instance.defaultEditionParserProvider = defaultEditionParserProvider;
  }

  /**
   * NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory implements Factory of
   * EditionRepository, and dagger.internal.Factory extends javax.inject.Provider, so that factory
   * type fits this parameter.
   */
  public static void injectDefaultEditionRepositoryProvider(NewsKitDynamicProvider instance, Provider<EditionRepository> defaultEditionRepositoryProvider) {
    instance.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
  }

  public static void injectDefaultManifestParserProvider(NewsKitDynamicProvider instance, Provider<ManifestParser> defaultManifestParserProvider) {
    instance.defaultManifestParserProvider = defaultManifestParserProvider;
  }

  public static void injectDefaultManifestRepositoryProvider(NewsKitDynamicProvider instance, Provider<ManifestRepository> defaultManifestRepositoryProvider) {
    instance.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
  }

  public static void injectDefaultCollectionParserProvider(NewsKitDynamicProvider instance, Provider<CollectionParser> defaultCollectionParserProvider) {
    instance.defaultCollectionParserProvider = defaultCollectionParserProvider;
  }

  public static void injectDefaultCollectionRepositoryProvider(NewsKitDynamicProvider instance, Provider<CollectionRepository> defaultCollectionRepositoryProvider) {
    instance.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
  }

  public static void injectDefaultSearchResultParserProvider(NewsKitDynamicProvider instance, Provider<SearchParser> defaultSearchResultParserProvider) {
    instance.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
  }

  public static void injectDefaultSearchRepositoryProvider(NewsKitDynamicProvider instance, Provider<SearchRepository> defaultSearchRepositoryProvider) {
    instance.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
  }

  public static void injectDefaultFileParserProvider(NewsKitDynamicProvider instance, Provider<SavedFileParser> defaultFileParserProvider) {
    instance.defaultFileParserProvider = defaultFileParserProvider;
  }

  public static void injectDefaultBookmarkManagerProvider(NewsKitDynamicProvider instance, Provider<BookmarkManager> defaultBookmarkManagerProvider) {
    instance.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
  }

  public static void injectDefaultRecentlyViewedManagerProvider(NewsKitDynamicProvider instance, Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider) {
    instance.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
  }

  public static void injectDefaultAppRatingProvider(NewsKitDynamicProvider instance, Provider<AppRating> defaultAppRatingProvider) {
    instance.defaultAppRatingProvider = defaultAppRatingProvider;
  }

  public static void injectDefaultInterstitialTriggerProvider(NewsKitDynamicProvider instance, Provider<InterstitialTrigger> defaultInterstitialTriggerProvider) {
    instance.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
  }

  /**
   * The same type fit holds here: NewsKitDynamicProviderModule_ProvideLocationManagerFactory
   * implements Factory of ReelLocationManager and so is a Provider of it.
   */
  public static void injectDefaultLocationManagerProvider(NewsKitDynamicProvider instance, Provider<ReelLocationManager> defaultLocationManagerProvider) {
    instance.defaultLocationManagerProvider = defaultLocationManagerProvider;
  }

  public static void injectDefaultPermissionsManagerProvider(NewsKitDynamicProvider instance, Provider<NKPermissionsManager> defaultPermissionsManagerProvider) {
    instance.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
  }

  public static void injectDefaultPushIntentHandlerProvider(NewsKitDynamicProvider instance, Provider<PushIntentHandler> defaultPushIntentHandlerProvider) {
    instance.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
  }

  /**
   * Shares the DataService type with injectDefaultWeatherServiceProvider below. The TickerInfo
   * type argument is what keeps the two methods' parameters distinct.
   */
  public static void injectDefaultTickerServiceProvider(NewsKitDynamicProvider instance, Provider<DataService<TickerInfo>> defaultTickerServiceProvider) {
    instance.defaultTickerServiceProvider = defaultTickerServiceProvider;
  }

  public static void injectDefaultWeatherServiceProvider(NewsKitDynamicProvider instance, Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider) {
    instance.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
  }

  public static void injectDefaultMediaFileRepositoryProvider(NewsKitDynamicProvider instance, Provider<FileRepository> defaultMediaFileRepositoryProvider) {
    instance.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
  }

  public static void injectDefaultFileManagerProvider(NewsKitDynamicProvider instance, Provider<FileManager> defaultFileManagerProvider) {
    instance.defaultFileManagerProvider = defaultFileManagerProvider;
  }

  /**
   * Takes a Provider of WorkConstraintsProvider, not a WorkConstraintsProvider itself. The target
   * calls get() on it to obtain the actual object.
   */
  public static void injectDefaultWorkConstraintsProvider(NewsKitDynamicProvider instance, Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider) {
    instance.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
  }

  public static void injectDefaultWorkBackOffProvider(NewsKitDynamicProvider instance, Provider<WorkBackOffProvider> defaultWorkBackOffProvider) {
    instance.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
  }

  /**
   * The DownloadsScheduler Provider stored here is separate from the DownloadsHelper Provider
   * written by the next method. Each comes from its own outer Provider.
   */
  public static void injectDefaultDownloadsSchedulerProvider(NewsKitDynamicProvider instance, Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider) {
    instance.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
  }

  /**
   * Final inject method, and the last one injectMembers calls. For this injector to fill a new
   * target field, it needs a matching field, constructor and create parameter, injectMembers call
   * and a method like this one.
   */
  public static void injectDefaultDownloadsHelperProvider(NewsKitDynamicProvider instance, Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    instance.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }
}
