/*
 * Declares the kit's app component on top of the screens component. It narrows the dynamic
 * provider and the theater builder to the kit's types, and lists one inject overload per kind of
 * target. Its Builder adds the app config and a second dynamic provider module. build connects
 * both modules to the component's dynamic provider only after the component exists, because that
 * provider can only be obtained from the finished component.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.InstagramFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.VelmenixFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

/**
 * The kit's app graph: the screens graph plus the kit's services, and the injection of the kit's
 * application, activities, views and frames.
 */
public abstract class NewsKitComponent extends ScreenKitComponent {

  /**
   * Narrows the inherited return type to the kit's provider, which build hands to both provider
   * modules.
   */
  @Override
  protected abstract NewsKitDynamicProvider dynamicProvider();

  /**
   * This covariant override lets code holding this component get the kit's theater subcomponent
   * builder without a cast.
   */
  @Override
  public abstract NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

  /**
   * Each inject overload is chosen from the argument's compile-time type. An object reached
   * through a base-typed reference therefore selects the base type's overload, not its own.
   */
  public abstract void inject(NewsKitApplication application);

  public abstract void inject(WorkerFactoryImpl impl);

  public abstract void inject(DeepLinkActivity activity);

  public abstract void inject(ArticleScreenView view);

  public abstract void inject(CollectionScreenView view);

  public abstract void inject(BookmarkScreenView view);

  public abstract void inject(FullscreenImageGalleryActivity.Injected injected);

  public abstract void inject(FullscreenGalleryActivity activity);

  public abstract void inject(ArticleShareContent.Injected injected);

  public abstract void inject(TabImageBackgroundAnimator animator);

  /**
   * Several frames are injected through a nested holder type rather than through the frame itself,
   * so the holder is what must be passed.
   */
  public abstract void inject(BaseArticleFrame.ArticleFrameInjected injected);

  public abstract void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected);

  public abstract void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected);

  public abstract void inject(FollowFrame.FollowFrameInjected injected);

  public abstract void inject(LocationFrame.LocationFrameInjected injected);

  public abstract void inject(RadioListFrame.RadioListInjected injected);

  public abstract void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected);

  public abstract void inject(ScrollingGalleryFrame.ViewHolder holder);

  /**
   * BannerFrame has two overloads, one for its nested Injected holder and one for the frame
   * itself, and each takes only its own type.
   */
  public abstract void inject(BannerFrame.Injected injected);

  public abstract void inject(BannerFrame frame);

  public abstract void inject(InstagramFrame.Injected injected);

  public abstract void inject(TwitterFrame.Injected injected);

  public abstract void inject(WebViewFrame.Injected injected);

  public abstract void inject(VimeoFrame.ViewHolder holder);

  public abstract void inject(VelmenixFrame.ViewHolder holder);

  public abstract void inject(ScreenFrame.ViewHolder holder);

  public abstract void inject(ExpandableFrame.ViewHolder holder);

  public abstract void inject(TickerListFrame frame);

  public abstract void inject(WeatherFrame frame);

  public abstract void inject(LatestNewsRemoteViewService service);

  public abstract void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory);

  /**
   * Adds the kit's config and dynamic provider module to the screens builder. B is the concrete
   * builder's own type, so chained setters keep the subclass.
   */
  public static abstract class Builder<C extends NewsKitComponent, B extends Builder<C, B>>
      extends ScreenKitComponent.Builder<C, B> {

    /**
     * Returns B, the concrete builder, so calls can keep chaining the subclass's setters.
     */
    public abstract B appConfig(NKAppConfig appConfig);

    /**
     * Protected, so outside callers cannot supply this module; build creates and sets it.
     */
    protected abstract B setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule dynamicProviderModule);

    /**
     * Both modules are created empty, the component is built with them, and then its dynamic
     * provider, which serves both, is handed to each.
     */
    @Override
    public C build() {
      // The modules must be installed before _build, because the component is built from them. The
      // provider they need exists only once the component does, which is why setDynamicProvider
      // comes afterwards.
      ScreenKitDynamicProviderModule screenKitModule = new ScreenKitDynamicProviderModule();
      NewsKitDynamicProviderModule newsKitModule = new NewsKitDynamicProviderModule();
      C component = setScreenKitDynamicProviderModule(screenKitModule)
          .setNewsKitDynamicProviderModule(newsKitModule)._build();
      // Both modules get their provider from the same finished component. Skipping either call
      // leaves that module with no provider set.
      screenKitModule.setDynamicProvider(component.dynamicProvider());
      newsKitModule.setDynamicProvider(component.dynamicProvider());
      return component;
    }
  }

  /**
   * Binds B to itself and C to NewsKitComponent, so the plain kit component can be built without a
   * subclass.
   */
  public abstract static class DefaultBuilder extends Builder<NewsKitComponent, DefaultBuilder> {
  }
}
