/*
 * Builds NYPDynamicProvider instances for Dagger. The constructor stores nineteen Providers, get()
 * forwards them unchanged to the static newInstance, and newInstance calls the package-private
 * NYPDynamicProvider constructor with the same arguments in the same order. Because the Providers
 * themselves are passed rather than their values, building a NYPDynamicProvider resolves none of
 * its dependencies; each one is fetched later, when the matching provides method runs. No instance
 * is kept here, so every get() returns a new NYPDynamicProvider.
 */
package com.wellarex.nypost.di;

import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.repositories.NYPAppRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NYPDynamicProvider_Factory implements Factory<NYPDynamicProvider> {
  /**
   * Each field holds the Provider object, never its resolved value, so a null result or a failure
   * from a dependency only appears when NYPDynamicProvider calls get() on it.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<AppParser> appParserProvider;
  private final Provider<CollectionParser> collectionParserProvider;
  private final Provider<ArticleParser> articleParserProvider;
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
   * Arguments are stored as given. The parameter order here must match get(), newInstance and the
   * NYPDynamicProvider constructor, which all take the same positional list.
   */
  public NYPDynamicProvider_Factory(Provider<TheaterRepository> theaterRepositoryProvider, Provider<AppParser> appParserProvider, Provider<CollectionParser> collectionParserProvider, Provider<ArticleParser> articleParserProvider, Provider<NYPBookmarkManager> bookmarkManagerProvider, Provider<NYPFrameInjector> frameInjectorProvider, Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider, Provider<NYPInterstitialTrigger> interstitialTriggerProvider, Provider<NYPAnalyticsManager> analyticsManagerProvider, Provider<NYPBasicUserManager> userManagerProvider, Provider<NYPWorkerFactoryImpl> workerFactoryProvider, Provider<NYPTextStyleHelper> textStyleHelperProvider, Provider<NypRouter> routerProvider, Provider<NYPIntentHelper> intentHelperProvider, Provider<NypPersistedScreenManagerImpl> persistedScreenManagerProvider, Provider<NYPAppRepository> appRepositoryProvider, Provider<NypUiModeHelper> uiModeHelperProvider, Provider<NypOfflineManager> offlineManagerProvider, Provider<NYPImageLoader> imageLoaderProvider) {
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
  public NYPDynamicProvider get() {
    // A new object is created on each call and no instance is reused here. The stored Providers
    // are shared by every instance built from this factory.
    return newInstance(theaterRepositoryProvider, appParserProvider, collectionParserProvider, articleParserProvider, bookmarkManagerProvider, frameInjectorProvider, recyclerViewStrategyProvider, interstitialTriggerProvider, analyticsManagerProvider, userManagerProvider, workerFactoryProvider, textStyleHelperProvider, routerProvider, intentHelperProvider, persistedScreenManagerProvider, appRepositoryProvider, uiModeHelperProvider, offlineManagerProvider, imageLoaderProvider);
  }

  /**
   * Static entry that builds a NYPDynamicProvider from ready Providers without creating a factory
   * first. It lives in the same package as NYPDynamicProvider, so it can reach that class's
   * package-private constructor.
   */
  public static NYPDynamicProvider newInstance(
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<AppParser> appParserProvider,
      Provider<CollectionParser> collectionParserProvider,
      Provider<ArticleParser> articleParserProvider,
      Provider<NYPBookmarkManager> bookmarkManagerProvider,
      Provider<NYPFrameInjector> frameInjectorProvider,
      Provider<NYPRecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<NYPInterstitialTrigger> interstitialTriggerProvider,
      Provider<NYPAnalyticsManager> analyticsManagerProvider,
      Provider<NYPBasicUserManager> userManagerProvider,
      Provider<NYPWorkerFactoryImpl> workerFactoryProvider,
      Provider<NYPTextStyleHelper> textStyleHelperProvider,
      Provider<NypRouter> routerProvider, Provider<NYPIntentHelper> intentHelperProvider,
      Provider<NypPersistedScreenManagerImpl> persistedScreenManagerProvider,
      Provider<NYPAppRepository> appRepositoryProvider,
      Provider<NypUiModeHelper> uiModeHelperProvider,
      Provider<NypOfflineManager> offlineManagerProvider,
      Provider<NYPImageLoader> imageLoaderProvider) {
    // Each Provider must line up with the constructor parameter in the same position. Every type
    // argument differs, so a swapped pair fails to compile instead of wiring a service to the
    // wrong slot.
    return new NYPDynamicProvider(theaterRepositoryProvider, appParserProvider, collectionParserProvider, articleParserProvider, bookmarkManagerProvider, frameInjectorProvider, recyclerViewStrategyProvider, interstitialTriggerProvider, analyticsManagerProvider, userManagerProvider, workerFactoryProvider, textStyleHelperProvider, routerProvider, intentHelperProvider, persistedScreenManagerProvider, appRepositoryProvider, uiModeHelperProvider, offlineManagerProvider, imageLoaderProvider);
  }
}
