package com.wellarex.nypost.di.components;

import android.app.Activity;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.TheaterActivity2_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity2_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule_ProvideCalendarFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestCollectionFactory;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity_MembersInjector;
import com.wellarex.nypost.updater.UpdateManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component holding the module and config instances that every theater subcomponent reads
 * through its `component` field. ScreenKit-level fields are set from `skAppConfig`; NewsKit and
 * NYP-level fields are set from `newsKitAppConfig`.
 */
public final class DaggerNYPComponent extends NYPComponent {
  private final FrameRegistry frameRegistry;

  private final FragmentsModule fragmentsModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final NKAppConfig newsKitAppConfig;

  /**
   * The ScreenKit config is kept apart from `newsKitAppConfig`. `TheaterActivity` and
   * `TheaterActivity2.Injected` receive this one, while every NewsKit or NYP injector receives the
   * other.
   */
  private final SKAppConfig skAppConfig;

  /**
   * Per-activity subcomponent. It keeps no copies of shared values; each injector reads them from
   * the parent `component` at the moment it runs.
   */
  private static final class NYPTheaterSubcomponentImpl extends NYPTheaterSubcomponent {
    private final DaggerNYPComponent component;

    private Provider<NewsKitTheaterDynamicProvider> dynamicProviderSource;

    private void initialize(Activity activity) {
      // `DoubleCheck.provider` memoizes the factory. The first `get()` builds one
      // `NewsKitTheaterDynamicProvider` and later calls on this subcomponent return that same
      // instance. Dropping the wrapper would create a new one per `get()`.
      this.dynamicProviderSource = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    /**
     * Fills `NYPArticleActivity` in three layers: the `TheaterActivity` fields first, then the
     * `ArticleTheaterActivity` fields, then the NYP fields. Each layer goes through its own
     * injector class, so a field declared at one layer is never filled by another layer's call.
     * The event bus, config and intent helper each appear twice below for this reason.
     */
    private NYPArticleActivity injectNYPArticleActivity(NYPArticleActivity instance) {
      // Module-backed values are fetched by calling the module method on every injection. Whether
      // two activities share an object depends on that module method, not on this code.
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      // The ScreenKit-level config slot always takes `skAppConfig`, never `newsKitAppConfig`.
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      // Values read through `.get()` come from the parent component's providers. The cast narrows
      // the provider's result to the field type.
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
              instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      // The NewsKit-level config is the same `newsKitAppConfig` object that `injectConfig` passes
      // to the NYP layer below. Both fields refer to one instance.
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, component.newsKitAppConfig);
      // This is the ScreenKit intent helper for the `ArticleTheaterActivity` field. The NYP layer
      // gets a separately built helper from `buildNypIntentHelper()`.
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      NYPArticleActivity_MembersInjector.injectConfig(instance, component.newsKitAppConfig);
      // The NYP layer's own event bus field is filled from the same `component.eventBus` provider
      // as the `TheaterActivity` field above.
      NYPArticleActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      NYPArticleActivity_MembersInjector.injectStickyAdListener(
          instance, (NYPStickyAdListener) component.stickyAdListener.get());
          // Article screens use the article request queue; `NYPCollectionActivity` uses
          // `provideCollectionRequestQueue` instead. Swapping them would give each screen type the
          // other's queue.
          NYPArticleActivity_MembersInjector.injectRequestQueue(
          instance,
          NYPModule_ProvidesQueueRequestArticleFactory.provideArticleRequestQueue(
              component.nypModule));
      // A fresh NYP intent helper and typeface util are built for each injection here, not taken
      // from a provider.
      NYPArticleActivity_MembersInjector.injectIntentHelper(instance, component.buildNypIntentHelper());
      NYPArticleActivity_MembersInjector.injectTypefaceUtil(instance, component.createTypefaceUtil());
      NYPArticleActivity_MembersInjector.injectNetworkReceiver(
          instance, (NetworkReceiver) component.networkReceiverProvider.get());
      return instance;
    }

    /**
     * Same first two layers as `injectNYPArticleActivity`, without the NYP layer. Adding a field
     * to `TheaterActivity` or `ArticleTheaterActivity` needs the matching call in both methods,
     * and in `injectNYPArticleActivity` as well.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, component.newsKitAppConfig);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Fills `NYPCollectionActivity` in layers: the `TheaterActivity` fields, then the
     * `CollectionTheaterActivity` config, then the NYP fields.
     */
    private NYPCollectionActivity injectNYPCollectionActivity(NYPCollectionActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      // The collection layer takes only the NewsKit config.
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      // `createUpdateManager()` constructs a new `UpdateManager` on every call, so each injected
      // activity instance owns its own one.
      NYPCollectionActivity_MembersInjector.injectUpdateManager(instance, createUpdateManager());
      // The NYP-level app config is `newsKitAppConfig`, while the `TheaterActivity` app config set
      // above is `skAppConfig`. The two slots hold different objects.
      NYPCollectionActivity_MembersInjector.injectAppConfig(instance, component.newsKitAppConfig);
      NYPCollectionActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      // The image loader is requested from the module a second time for the NYP field. Whether
      // this field and the `TheaterActivity` one share an object depends on the module method.
      NYPCollectionActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      NYPCollectionActivity_MembersInjector.injectIntentHelper(instance, component.buildNypIntentHelper());
      NYPCollectionActivity_MembersInjector.injectTypefaceUtil(instance, component.createTypefaceUtil());
      NYPCollectionActivity_MembersInjector.injectNetworkReceiver(
          instance, (NetworkReceiver) component.networkReceiverProvider.get());
      // Collection screens take the collection request queue, unlike the article queue used in
      // `injectNYPArticleActivity`.
      NYPCollectionActivity_MembersInjector.injectRequestQueue(
              instance,
              NYPModule_ProvidesQueueRequestCollectionFactory.provideCollectionRequestQueue(
                      component.nypModule));
      return instance;
    }

    /**
     * Same `TheaterActivity` layer as `injectNYPCollectionActivity` plus the collection config,
     * without the NYP fields. Keep the two in step when the base fields change.
     */
    private CollectionTheaterActivity injectCollectionTheaterActivity(
        CollectionTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, component.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(
          instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      return instance;
    }

    /**
     * Builds the update manager from `component.application` rather than the activity, a new
     * dialog creator and a calendar from the NYP module. Nothing here is cached, so each call
     * yields a distinct instance.
     */
    private UpdateManager createUpdateManager() {
      return new UpdateManager(
          component.application,
          createDialogCreator(),
          NYPModule_ProvideCalendarFactory.provideCalendar(component.nypModule));
    }

    /**
     * Only the persisted screen positioner is set on the presenter; no other fields are filled
     * here.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(
          instance,
          ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory
              .providesPersistedScreenPositioner(component.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The holder receives the same thirteen values as the `TheaterActivity` layer in the other
     * injectors, in a different order. The calls are independent of one another, so the order
     * carries no meaning. Adding a base field means updating both this method and the
     * `TheaterActivity` blocks.
     */
    private TheaterActivity2.Injected injectInjected(TheaterActivity2.Injected instance) {
      TheaterActivity2_Injected_MembersInjector.injectRouter(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectEventBus(instance, (EventBus) component.eventBus.get());
      TheaterActivity2_Injected_MembersInjector.injectAppConfig(instance, component.skAppConfig);
      TheaterActivity2_Injected_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectAppRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTextScaleCycler(
          instance, (TextScaleCycler) component.textScaleCycler.get());
      TheaterActivity2_Injected_MembersInjector.injectBarStyleApplier(
          instance,
          ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) component.schedulersProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterScreensLoadConfig(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
              .providesTheaterScreensLoadConfig(component.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterActivityViewModelFactory(
          instance, (TheaterActivityViewModelFactory) component.theaterActivityViewModelFactory.get());
      return instance;
    }

    /**
     * Only the five article-level values go into this holder: NewsKit config, intent helper,
     * bookmark manager, interstitial trigger and recently viewed manager. The theater-level values
     * are handled by `injectInjected` for `TheaterActivity2.Injected`.
     */
    private ArticleTheaterActivity2.Injected injectInjected2(
        ArticleTheaterActivity2.Injected instance) {
      ArticleTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      ArticleTheaterActivity2_Injected_MembersInjector.injectIntentHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
              component.screenKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(
              component.newsKitDynamicProviderModule));
      ArticleTheaterActivity2_Injected_MembersInjector.injectRecentlyViewedManager(
          instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
              .provideRecentlyViewedManager(component.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The collection holder needs only the NewsKit config, matching what
     * `CollectionTheaterActivity` receives in the other injectors.
     */
    private CollectionTheaterActivity2.Injected injectInjected3(
        CollectionTheaterActivity2.Injected instance) {
      CollectionTheaterActivity2_Injected_MembersInjector.injectNkAppConfig(
          instance, component.newsKitAppConfig);
      return instance;
    }
  }
}
