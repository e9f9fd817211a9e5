/*
 * Injects ArticleTheaterActivity's five fields, one value per provider in declaration order,
 * through static setters that write each field directly. It matches the injector for
 * ArticleTheaterActivity2.Injected, except that the values land on the activity instead of on a
 * separate holder object.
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
 * Dagger members injector for ArticleTheaterActivity: assigns its @Inject fields.
 */
public final class ArticleTheaterActivity_MembersInjector implements MembersInjector<ArticleTheaterActivity> {
  /**
   * The providers are kept so that a value is fetched only when an activity is actually injected.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;
  private final Provider<IntentHelper> intentHelperProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<InterstitialTrigger> interstitialTriggerProvider;
  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  public ArticleTheaterActivity_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
  }

  public static MembersInjector<ArticleTheaterActivity> create(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    return new ArticleTheaterActivity_MembersInjector(nkAppConfigProvider, intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
  }

  @Override
  public void injectMembers(ArticleTheaterActivity instance) {
    // Only these five fields are written. Injecting the same activity again replaces each one with
    // a fresh provider value.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
  }

  /**
   * The direct field writes need each field to be reachable from this package, so making one
   * private breaks this class.
   */
  public static void injectNkAppConfig(ArticleTheaterActivity instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }

  public static void injectIntentHelper(ArticleTheaterActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectBookmarkManager(ArticleTheaterActivity instance, BookmarkManager bookmarkManager) {
    // BookmarkManager reads and writes its list through the user's preferences on every call, so
    // instances that share a user manager see the same saved articles.
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectInterstitialTrigger(ArticleTheaterActivity instance, InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectRecentlyViewedManager(ArticleTheaterActivity instance, RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }
}
