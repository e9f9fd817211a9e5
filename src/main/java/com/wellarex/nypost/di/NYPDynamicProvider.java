/*
 * Supplies this app's own implementations to the NewsKitDynamicProvider base class. It receives
 * one javax.inject Provider per service, and each overridden provides method returns whatever its
 * Provider yields at the moment of the call, upcast to the base type the superclass declares.
 * Nothing is resolved at construction, so a service is only built or fetched when a provides
 * method runs. providesGsonBuilder is the one method that does not delegate to a Provider: it
 * extends the superclass's builder with this app's JSON adapters.
 */
package com.wellarex.nypost.di;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.NYPBaseNewskitApp;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.models.deserializer.NYPBaseNewskitAppDeserializer;
import com.wellarex.nypost.models.deserializer.NypInlineTextStyleDeserializer;
import com.wellarex.nypost.models.deserializer.NypTextStyleDeserializer;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.repositories.parse.AdFrameParamsTypeAdapterFactory;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.theater.fragment.NypPersistedScreenManagerImpl;
import com.wellarex.nypost.ui.tools.NYPImageLoader;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import javax.inject.Provider;

public class NYPDynamicProvider extends NewsKitDynamicProvider {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<AppParser> appParserProvider;

  private final Provider<CollectionParser> collectionParserProvider;

  private final Provider<ArticleParser> articleParserProvider;

  /**
   * Fields keep the concrete app types, such as NYPBookmarkManager, while the matching methods
   * return base types such as BookmarkManager, so the overrides fit the superclass without casts.
   */
  private final Provider<NYPBookmarkManager> bookmarkManagerProvider;

  private final Provider<NYPFrameInjector> frameInjectorProvider;

  private final Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider;

  private final Provider<NYPInterstitialTrigger> interstitialTriggerProvider;

  private final Provider<NYPAnalyticsManager> analyticsManagerProvider;

  private final Provider<NYPBasicUserManager> userManagerProvider;

  private final Provider<NYPWorkerFactoryImpl> workerFactoryProvider;

  private final Provider<NYPTextStyleHelper> textStyleHelperProvider;

  private final Provider<NypRouter> routerProvider;

  private final Provider<NYPIntentHelper> intentHelperProvider;

  private final Provider<NypPersistedScreenManagerImpl> persistedScreenManagerProvider;

  private final Provider<NYPAppRepository> appRepositoryProvider;

  private final Provider<NypUiModeHelper> uiModeHelperProvider;

  private final Provider<NypOfflineManager> offlineManagerProvider;

  private final Provider<NYPImageLoader> imageLoaderProvider;

  /**
   * The constructor is package-private, so instances come from NYPDynamicProvider_Factory or other
   * code in this package.
   */
  NYPDynamicProvider(Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<AppParser> appParserProvider,
      Provider<CollectionParser> collectionParserProvider,
      Provider<ArticleParser> articleParserProvider,
      Provider<NYPBookmarkManager> bookmarkManagerProvider,
      Provider<NYPFrameInjector> frameInjectorProvider,
      Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<NYPInterstitialTrigger> interstitialTriggerProvider,
      Provider<NYPAnalyticsManager> analyticsManagerProvider, Provider<NYPBasicUserManager> userManagerProvider,
      Provider<NYPWorkerFactoryImpl> workerFactoryProvider,
      Provider<NYPTextStyleHelper> textStyleHelperProvider, Provider<NypRouter> routerProvider,
      Provider<NYPIntentHelper> intentHelperProvider,
      Provider<NypPersistedScreenManagerImpl> persistedScreenManagerProvider,
      Provider<NYPAppRepository> appRepositoryProvider,
      Provider<NypUiModeHelper> uiModeHelperProvider,
      Provider<NypOfflineManager> offlineManagerProvider,
      Provider<NYPImageLoader> imageLoaderProvider) {
    // Only the Provider objects are stored, not their values, which keeps every lookup deferred
    // until the matching provides method is called.
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.appParserProvider = appParserProvider;
    this.collectionParserProvider = collectionParserProvider;
    this.articleParserProvider = articleParserProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  protected AnalyticsManager providesAnalyticsManager() {
    // Returns the Provider's result on every call; whether that is one shared instance or a fresh
    // one depends on how the Provider is bound, not on this class.
    return analyticsManagerProvider.get();
  }

  @Override
  protected AppParser providesAppParser() {
    // Hands the AppParser through unchanged; the Provider is already typed to the base class.
    return appParserProvider.get();
  }

  @Override
  protected AppRepository providesAppRepository() {
    // The NYPAppRepository from its Provider goes back as the base AppRepository.
    return appRepositoryProvider.get();
  }

  @Override
  protected ArticleParser providesArticleParser() {
    // ArticleParser and CollectionParser are the only parsers taken from Providers; any other
    // parser the base class uses comes from the superclass.
    return articleParserProvider.get();
  }

  @Override
  protected BookmarkManager providesBookmarkManager() {
    // The NYPBookmarkManager is returned as the base BookmarkManager the superclass expects.
    return bookmarkManagerProvider.get();
  }

  @Override
  protected CollectionParser providesCollectionParser() {
    // Resolved on each call, like the other provides methods, with no caching in this class.
    return collectionParserProvider.get();
  }

  @Override
  protected FrameInjector providesFrameInjector() {
    // Supplies NYPFrameInjector in place of the base FrameInjector.
    return frameInjectorProvider.get();
  }

  @Override
  protected GsonBuilder providesGsonBuilder() {
    // Starts from the superclass's builder so its settings are kept, then adds an adapter factory
    // plus deserializers for InlineTextStyle, TextStyle and NYPBaseNewskitApp. Gson consults later
    // registrations first, so these take precedence over any adapters for the same types that the
    // superclass registered.
    return super.providesGsonBuilder().registerTypeAdapterFactory(new AdFrameParamsTypeAdapterFactory())
        .registerTypeAdapter(InlineTextStyle.class, new NypInlineTextStyleDeserializer())
        .registerTypeAdapter(TextStyle.class, new NypTextStyleDeserializer())
        .registerTypeAdapter(NYPBaseNewskitApp.class, new NYPBaseNewskitAppDeserializer());
  }

  @Override
  protected ImageLoader providesImageLoader() {
    // Supplies NYPImageLoader in place of the base ImageLoader.
    return imageLoaderProvider.get();
  }

  @Override
  protected IntentHelper providesIntentHelper() {
    // Supplies NYPIntentHelper in place of the base IntentHelper.
    return intentHelperProvider.get();
  }

  @Override
  protected InterstitialTrigger providesInterstitialTrigger() {
    // Supplies NYPInterstitialTrigger in place of the base InterstitialTrigger.
    return interstitialTriggerProvider.get();
  }

  @Override
  protected OfflineManager providesOfflineManager() {
    // Supplies NypOfflineManager in place of the base OfflineManager.
    return offlineManagerProvider.get();
  }

  @Override
  protected PersistedScreenManager providesPersistedScreenManager() {
    // Supplies the NypPersistedScreenManagerImpl from its Provider as the PersistedScreenManager
    // interface type.
    return persistedScreenManagerProvider.get();
  }

  @Override
  protected RecyclerViewStrategy providesRecyclerViewStrategy() {
    // Supplies NYPRecyclerViewStrategy in place of the base RecyclerViewStrategy.
    return recyclerViewStrategyProvider.get();
  }

  @Override
  protected Router providesRouter() {
    // Supplies NypRouter, upcast to Router.
    return routerProvider.get();
  }

  @Override
  protected TextStyleHelper providesTextStyleHelper() {
    // Supplies NYPTextStyleHelper, upcast to TextStyleHelper.
    return textStyleHelperProvider.get();
  }

  @Override
  protected TheaterRepository providesTheaterRepository() {
    // Passes the TheaterRepository through unchanged; its Provider is typed to the base class.
    return theaterRepositoryProvider.get();
  }

  @Override
  protected UiModeHelper providesUiModeHelperProvider() {
    // Returns the NypUiModeHelper itself, not a Provider, upcast to UiModeHelper.
    return uiModeHelperProvider.get();
  }

  @Override
  protected UserManager providesUserManager() {
    // Supplies NYPBasicUserManager, upcast to UserManager.
    return userManagerProvider.get();
  }
}
