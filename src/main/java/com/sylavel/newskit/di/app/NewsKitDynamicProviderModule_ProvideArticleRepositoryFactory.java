/*
 * Supplies an ArticleRepository by forwarding each get() to provideArticleRepository() on the
 * NewsKitDynamicProviderModule passed to the constructor. A null result is rejected.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  /**
   * Held as a plain module instance, so every get() goes back to the same module object.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(module);
  }

  public static ArticleRepository provideArticleRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository());
  }
}
