/*
 * Fills the four service fields of BaseArticleFrame.ArticleFrameInjected from providers. Each
 * injectMembers call asks every provider for a value, in the order bookmark manager, repository,
 * schedulers, config. Whether instances are shared across frames therefore depends on how each
 * provider is scoped. The static inject methods each set one field, and injectMembers uses them.
 * create is a factory that does the same as the constructor.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector implements MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  /**
   * Providers are kept rather than values, so each injection makes a fresh get() call.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigProvider> configProvider;

  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(bookmarkManagerProvider, articleRepositoryProvider, schedulersProvider, configProvider);
  }

  /**
   * Overwrites all four fields in order. If a provider throws, the fields filled before it stay
   * set and the rest are left as they were.
   */
  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Assigns without a null check, so the field takes whatever value is passed, including the
   * provider's result in injectMembers.
   */
  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
