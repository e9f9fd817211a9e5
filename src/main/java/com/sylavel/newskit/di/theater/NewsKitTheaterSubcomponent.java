/*
 * Dagger theater-scoped subcomponent that injects two theater activities and the Injected holders
 * nested in their second variants. It narrows both dynamicProvider() and
 * screenSubcomponentBuilder() to kit types, so pages get NewsKitScreenSubcomponent builders.
 * Building follows the same order as the screen subcomponent: modules first, provider after.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.theater.TheaterScope;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2;

/**
 * Subcomponent of one kit theater activity; builds the screen subcomponents of its pages.
 */
@TheaterScope
public abstract class NewsKitTheaterSubcomponent extends ScreenKitTheaterSubcomponent {
  @Override
  protected abstract NewsKitTheaterDynamicProvider dynamicProvider();

  /**
   * The wildcard builder type lets generated code return its own concrete builder subclass, while
   * callers still see the kit screen builder.
   */
  @Override
  public abstract NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

  public abstract void inject(ArticleTheaterActivity articleTheaterActivity);

  public abstract void inject(CollectionTheaterActivity activity);

  public abstract void inject(ArticleTheaterActivity2.Injected injected);

  public abstract void inject(CollectionTheaterActivity2.Injected injected);

  /**
   * C is the subcomponent built and B the self type that keeps setter chains on the concrete
   * builder.
   */
  public static abstract class Builder<C extends NewsKitTheaterSubcomponent, B extends Builder<C, B>>
      extends ScreenKitTheaterSubcomponent.Builder<C, B> {
    protected abstract B setNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule dynamicProviderModule);

    /**
     * Both modules are created empty, the subcomponent is built with them, and then its dynamic
     * provider is handed to each.
     */
    @Override
    public C build() {
      ScreenKitTheaterDynamicProviderModule screenKitModule = new ScreenKitTheaterDynamicProviderModule();
      NewsKitTheaterDynamicProviderModule newsKitModule = new NewsKitTheaterDynamicProviderModule();
      // dynamicProvider() exists only on the built subcomponent, so the empty modules are handed
      // over first and filled right after; both receive the provider read from the same
      // subcomponent.
      C subcomponent = setScreenKitTheaterDynamicProviderModule(screenKitModule)
          .setNewsKitTheaterDynamicProviderModule(newsKitModule)._build();
      screenKitModule.setDynamicProvider(subcomponent.dynamicProvider());
      newsKitModule.setDynamicProvider(subcomponent.dynamicProvider());
      return subcomponent;
    }
  }

  public abstract static class DefaultBuilder extends Builder<NewsKitTheaterSubcomponent, DefaultBuilder> {
  }
}
