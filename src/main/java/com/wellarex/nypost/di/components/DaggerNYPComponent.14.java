package com.wellarex.nypost.di.components;

import android.app.Activity;
import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DebugNetworkModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.article.NYPArticleView_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. It holds the modules and the instances bound through the
 * Builder, and hands them to the theater and screen subcomponents, which read them straight from
 * these fields and keep no copies of their own.
 */
public final class DaggerNYPComponent extends NYPComponent {
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final FragmentsModule fragmentsModule;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  private final FileModule fileModule;

  private final Application application;

  private final NYPModule nypModule;

  private final SKAppConfig skAppConfig2;

  private final FrameRegistry frameRegistry;

  private final NKAppConfig newsKitAppConfig;

  /**
   * Collects the bound instances and the two optional dynamic-provider modules. Every setter
   * returns this so calls can be chained in any order. Nothing is checked until _build.
   */
  private static final class Builder extends NYPComponent.Builder {
    private ScreenKitDynamicProviderModule screenKitModule = null;

    private NewsKitDynamicProviderModule newsKitModule = null;

    private Application application;

    private SKAppConfig skAppConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsClass;

    private NKAppConfig newsKitConfig;

    /**
     * Validates and assembles the component. Each checkBuilderRequirement throws
     * IllegalStateException when its value was never set. That covers application, both configs
     * (SKAppConfig and NKAppConfig), frameRegistry, the three TypeRegistry values and
     * vendorExtensionsClass. All of these must be supplied before _build is called.
     */
    @Override
    public NYPComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(skAppConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsClass, Class.class);
      // The ScreenKit and NewsKit dynamic-provider modules are the only replaceable modules. When
      // no setter was called, a default instance is created here, so leaving them unset is not an
      // error.
      if (screenKitModule == null) {
        this.screenKitModule = new ScreenKitDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(newsKitConfig, NKAppConfig.class);
      if (newsKitModule == null) {
        this.newsKitModule = new NewsKitDynamicProviderModule();
      }
      // Every other module is constructed fresh on each _build and cannot be swapped from outside.
      // The argument order must match the component constructor's parameter list.
      return new DaggerNYPComponent(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new DebugNetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitModule, new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitModule, new NYPModule(), application, skAppConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsClass, newsKitConfig);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.b(application);
      return this;
    }

    @Override
    public Builder appConfig(SKAppConfig skAppConfig) {
      this.skAppConfig = Preconditions.b(skAppConfig);
      return this;
    }

    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule dynamicProviderModule) {
      this.screenKitModule = Preconditions.b(dynamicProviderModule);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.b(frameRegistry);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterTypeRegistry) {
      this.theaterRegistry = Preconditions.b(theaterTypeRegistry);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry<Addition> additionsTypeRegistry) {
      this.additionsRegistry = Preconditions.b(additionsTypeRegistry);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry<Action> actionTypeRegistry) {
      this.actionsRegistry = Preconditions.b(actionTypeRegistry);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(
        Class<? extends VendorExtensions> vendorExtensionsTypeClass) {
      this.vendorExtensionsClass = Preconditions.b(vendorExtensionsTypeClass);
      return this;
    }

    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule dynamicProviderModule) {
      this.newsKitModule = Preconditions.b(dynamicProviderModule);
      return this;
    }

    /**
     * This overload binds the NewsKit config. The SKAppConfig overload above binds a separate
     * value. Setting one does not satisfy the other, and _build requires both.
     */
    @Override
    public Builder appConfig(NKAppConfig newsKitAppConfig) {
      this.newsKitConfig = Preconditions.b(newsKitAppConfig);
      return this;
    }
  }

  /**
   * Builds one theater subcomponent per Activity. The activity is the only required input. Both
   * module setters exist only to satisfy the parent type.
   */
  private static final class NYPTheaterSubcomponentBuilder extends NYPTheaterSubcomponent.Builder {
    private final DaggerNYPComponent component;

    private Activity activity;

    @Override
    public NYPTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.b(activity);
      return NYPTheaterSubcomponentBuilder.this;
    }

    /**
     * The module argument goes through Preconditions.b but is not stored. Whatever is passed here
     * has no effect on the built subcomponent, which takes its ScreenKit bindings from the parent
     * component.
     */
    @Override
    @Deprecated
    protected NYPTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule dynamicProviderModule) {
      Preconditions.b(dynamicProviderModule);
      return NYPTheaterSubcomponentBuilder.this;
    }

    @Override
    @Deprecated
    protected NYPTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule dynamicProviderModule) {
      Preconditions.b(dynamicProviderModule);
      return NYPTheaterSubcomponentBuilder.this;
    }

    /**
     * Throws IllegalStateException if activity() was not called. Each call creates a new
     * subcomponent tied to the same parent component.
     */
    @Override
    public NYPTheaterSubcomponent _build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NYPTheaterSubcomponentImpl(component, activity);
    }

    private NYPTheaterSubcomponentBuilder(DaggerNYPComponent component) {
      this.component = component;
    }
  }

  /**
   * Activity-scoped subcomponent. Apart from its own dynamic provider, every dependency it injects
   * is read through the parent component's fields and providers.
   */
  private static final class NYPTheaterSubcomponentImpl extends NYPTheaterSubcomponent {
    private final DaggerNYPComponent component;

    /**
     * Kept so that screen subcomponents created from this theater are bound to this exact
     * instance.
     */
    private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl = this;

    private Provider<NewsKitTheaterDynamicProvider> bindsNewsKitDynamicProviderProvider;

    /**
     * initialize must run here, before the constructor returns. dynamicProvider() reads
     * bindsNewsKitDynamicProviderProvider, which is assigned only there.
     */
    private NYPTheaterSubcomponentImpl(DaggerNYPComponent component, Activity activityParam) {
      this.component = component;
      initialize(activityParam);
    }

    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return bindsNewsKitDynamicProviderProvider.get();
    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    /**
     * Fills the TheaterActivity members. Values from the ScreenKit module are requested from the
     * module again on every injection, and nothing is cached in this subcomponent. The casts
     * follow from the types of the parent's provider fields.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      return instance;
    }

    /**
     * Returns a new builder on every call. All screens built from it share this theater
     * subcomponent and the parent component.
     */
    @Override
    public NYPScreenSubcomponent.Builder screenSubcomponentBuilder() {
      return new NYPScreenSubcomponentBuilder(component, nYPTheaterSubcomponentImpl);
    }

    @Override
    public void inject(CollectionTheaterActivity collectionTheaterActivity) {
      injectCollectionTheaterActivity(collectionTheaterActivity);
    }

    @Override
    public void injectCollectionActivity(NYPCollectionActivity nYPCollectionActivity) {
      injectNYPCollectionActivity(nYPCollectionActivity);
    }

    @Override
    public void inject(TheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity2.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void injectArticleActivity(NYPArticleActivity nYPArticleActivity) {
      injectNYPArticleActivity(nYPArticleActivity);
    }

    @Override
    public void inject(CollectionTheaterActivity2.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity articleTheaterActivity) {
      injectArticleTheaterActivity(articleTheaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenterInjected);
    }

    /**
     * Needs no input of its own. _build never throws, and both setters exist only to satisfy the
     * parent type.
     */
    private static final class NYPScreenSubcomponentBuilder extends NYPScreenSubcomponent.Builder {
      private final DaggerNYPComponent component;

      private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

      /**
       * The module argument goes through Preconditions.b and is then discarded. Passing a module
       * here changes nothing.
       */
      @Override
      @Deprecated
      protected NYPScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
          NewsKitScreenDynamicProviderModule dynamicProviderModule) {
        Preconditions.b(dynamicProviderModule);
        return NYPScreenSubcomponentBuilder.this;
      }

      @Override
      @Deprecated
      protected NYPScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
          ScreenKitScreenDynamicProviderModule dynamicProviderModule) {
        Preconditions.b(dynamicProviderModule);
        return NYPScreenSubcomponentBuilder.this;
      }

      @Override
      public NYPScreenSubcomponent _build() {
        return new NYPScreenSubcomponentImpl(component, nYPTheaterSubcomponentImpl);
      }

      private NYPScreenSubcomponentBuilder(DaggerNYPComponent component,
          NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
        this.component = component;
        this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
      }
    }

    /**
     * Screen-level subcomponent. It injects container views with values taken from the root
     * component. The theater reference is kept for its parent link.
     */
    private static final class NYPScreenSubcomponentImpl extends NYPScreenSubcomponent {
      private final DaggerNYPComponent component;

      private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

      private final NYPScreenSubcomponentImpl nYPScreenSubcomponentImpl = this;

      private NYPScreenSubcomponentImpl(DaggerNYPComponent component,
          NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
        this.component = component;
        this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
      }

      /**
       * Goes to the factory on every call. Unlike the theater's provider, this subcomponent holds
       * no field for the result.
       */
      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      @Override
      public void inject(BookmarkScreenView bookmarkScreenView) {
        injectBookmarkScreenView(bookmarkScreenView);
      }

      @Override
      public void inject(CollectionScreenView collectionScreenView) {
        injectCollectionScreenView(collectionScreenView);
      }

      @Override
      public void inject(ArticleScreenView articleScreenView) {
        injectArticleScreenView(articleScreenView);
      }

      @Override
      public void injectNypArticleView(NYPArticleView nYPArticleView) {
        injectNYPArticleView(nYPArticleView);
      }

      /**
       * A bookmark view gets the base-container members, then the collection-view members, then
       * its own bookmark manager. The more general injectors run first. If two injectors set the
       * same member, the later one wins.
       */
      private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        // Collection views receive both configs. skAppConfig2 goes through the base-container
        // injector and newsKitAppConfig through the collection injector, so both must have been
        // bound on the root Builder.
        CollectionScreenView_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(component.newsKitDynamicProviderModule));
        BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(component.newsKitDynamicProviderModule));
        return instance;
      }

      /**
       * Same steps as the bookmark view, minus the bookmark manager.
       */
      private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(component.newsKitDynamicProviderModule));
        return instance;
      }

      /**
       * Article views get the base-container members plus a theater repository from the ScreenKit
       * module. No NewsKit values are injected.
       */
      private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        return instance;
      }

      /**
       * Runs the full article-view injection first, then the NYP-specific injector. The theater
       * repository and the request-params builder are each supplied twice. Because the
       * NYPArticleView injector runs last, its values are applied after the ArticleScreenView and
       * BaseContainerView ones. Moving these last three lines earlier would reverse that.
       */
      private NYPArticleView injectNYPArticleView(NYPArticleView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, component.skAppConfig2);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) component.schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) component.networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(component.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(component.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(component.screenKitDynamicProviderModule));
        // Here the theater repository comes from the root component's pagingRepository provider.
        // This is not the module's TheaterRepository used just above for the article-view
        // injector.
        NYPArticleView_MembersInjector.injectTheaterRepository(instance, (TheaterRepository) component.pagingRepository.get());
        // The request-params builder is fetched again from the module rather than reusing the
        // earlier result. Whether both calls return the same object depends on the module.
        NYPArticleView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
        NYPArticleView_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
        return instance;
      }
    }
  }
}
