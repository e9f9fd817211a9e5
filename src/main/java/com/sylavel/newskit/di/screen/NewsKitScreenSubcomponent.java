/*
 * Dagger screen-scoped subcomponent that adds inject methods for three screen views, the bookmark
 * view among them, and narrows dynamicProvider() to the kit type; its Builder wires two dynamic
 * provider modules around the build.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.screen.ScreenScope;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

/**
 * Subcomponent of one page of a kit theater: injects the article and collection screen views.
 */
@ScreenScope
public abstract class NewsKitScreenSubcomponent extends ScreenKitScreenSubcomponent {
  /**
   * Covariant override, so code holding this subcomponent gets the kit provider type without a
   * cast.
   */
  @Override
  protected abstract NewsKitScreenDynamicProvider dynamicProvider();

  public abstract void inject(ArticleScreenView view);

  public abstract void inject(CollectionScreenView view);

  public abstract void inject(BookmarkScreenView view);

  /**
   * C is the built subcomponent type and B the builder's own type, so chained setters keep
   * returning the concrete builder.
   */
  public static abstract class Builder<C extends NewsKitScreenSubcomponent, B extends Builder<C, B>>
      extends ScreenKitScreenSubcomponent.Builder<C, B> {
    protected abstract B setNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule dynamicProviderModule);

    /**
     * Both modules are created empty, the subcomponent is built with them, and then its dynamic
     * provider is handed to each.
     */
    @Override
    public C build() {
      ScreenKitScreenDynamicProviderModule screenKitModule = new ScreenKitScreenDynamicProviderModule();
      NewsKitScreenDynamicProviderModule newsKitModule = new NewsKitScreenDynamicProviderModule();
      // The provider can only be read from the subcomponent after _build() returns, so the modules
      // are registered first and completed on the next lines through the references kept to them.
      C subcomponent = setScreenKitScreenDynamicProviderModule(screenKitModule)
          .setNewsKitScreenDynamicProviderModule(newsKitModule)._build();
      screenKitModule.setDynamicProvider(subcomponent.dynamicProvider());
      newsKitModule.setDynamicProvider(subcomponent.dynamicProvider());
      return subcomponent;
    }
  }

  public abstract static class DefaultBuilder extends Builder<NewsKitScreenSubcomponent, DefaultBuilder> {
  }
}
