/*
 * Fills the five fields of ArticleTheaterActivity2.Injected: app config, intent helper, bookmark
 * manager, interstitial trigger and recently-viewed manager. injectMembers reads each provider
 * once per call, in that order, and passes the value to the matching static setter, which assigns
 * it to the holder's field. ArticleTheaterActivity gets the same five bindings from its own
 * injector.
 */
package com.sylavel.newskit.ui.article.theater;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ArticleTheaterActivity2.Injected: assigns its @Inject fields.
 */
public final class ArticleTheaterActivity2_Injected_MembersInjector implements MembersInjector<ArticleTheaterActivity2.Injected> {
  /**
   * Providers are stored rather than values, so no binding is resolved until a holder is injected.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;
  private final Provider<IntentHelper> intentHelperProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<InterstitialTrigger> interstitialTriggerProvider;
  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  public ArticleTheaterActivity2_Injected_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
  }

  public static MembersInjector<ArticleTheaterActivity2.Injected> create(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    return new ArticleTheaterActivity2_Injected_MembersInjector(nkAppConfigProvider, intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
  }

  @Override
  public void injectMembers(ArticleTheaterActivity2.Injected instance) {
    // Each call asks all five providers again, so whether two holders share a bookmark manager or
    // trigger depends on how each is bound.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
  }

  /**
   * The static setters let one field be set without the rest, for example with a stub in a test.
   * They do not check for null.
   */
  public static void injectNkAppConfig(ArticleTheaterActivity2.Injected instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }

  public static void injectIntentHelper(ArticleTheaterActivity2.Injected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectBookmarkManager(ArticleTheaterActivity2.Injected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectInterstitialTrigger(ArticleTheaterActivity2.Injected instance, InterstitialTrigger interstitialTrigger) {
    // The field is typed by the InterstitialTrigger interface, so the holder gets whichever
    // implementation is bound. BaseInterstitialTrigger, for one, never asks to show an ad.
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectRecentlyViewedManager(ArticleTheaterActivity2.Injected instance, RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }
}
