package com.wellarex.nypost.di.components;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPDeepLinkActivity_MembersInjector;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagImage_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver_MembersInjector;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.ui.NYPDeepLInkDestination;
import com.wellarex.nypost.ui.NYPDeepLInkDestination_MembersInjector;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView_MembersInjector;
import com.wellarex.nypost.ui.gallery.GalleryActivity;
import com.wellarex.nypost.ui.gallery.GalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import java.util.Set;

import javax.inject.Provider;

/**
 * Fills the injectable fields of objects that are created elsewhere and handed in. Each inject
 * method sets the fields and returns the same instance, so callers can inject and use the result
 * in one expression.
 */
public final class DaggerNYPComponent extends NYPComponent {
  /**
   * These provider fields are not final and are dereferenced without null checks. They must all be
   * assigned before any inject method runs, or injection fails with a NullPointerException. get()
   * is called at every injection, so whether two targets share an instance depends on the
   * provider, not on this class.
   */
  private Provider<ColorStyleHelper> colorStyleHelper;

  private Provider<NYPInterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<Tracker> tracker;

  private Provider<NYPAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<NYPBasicUserManager> bindUserManagerProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<WorkerProvider> newsKitWorkerProvider;

  private Provider<Set<WorkerProvider>> setOfWorkerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<NYPWorkerFactoryImpl> nypWorkerFactoryProvider;

  private Provider<NetworkReceiver> providesNetworkReceiverProvider;

  private Provider<ColorStyleHelper> provideContentColorStyleHelperProvider;

  private Provider<NypUiModeHelper> uiModeHelperProvider;

  private Provider<NYPIntentHelper> intentHelperProvider;

  private Provider<NYPTextStyleHelper> textStyleHelperProvider;

  private Provider<NypRouter> providesNypRouterProvider;

  private Provider<BrandConfiguration> brandConfigurationProvider;

  private Provider<BlaizeServiceImpl> blaizeServiceImplProvider;

  private Provider<NYPStickyAdListener> nypStickyAdListenerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<TheaterRepository> providesTutuRepositoryProvider;

  private Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider;

  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactoryProvider;

  private Provider<ImageUriTransformer> providesIconTransformerProvider;

  /**
   * These are fixed for the component's lifetime. The two configs go to different injectors:
   * skAppConfig2 to the ScreenKit base types and newsKitAppConfig to the NewsKit ones. Swapping
   * them would hand a type the wrong config.
   */
  private final NKAppConfig newsKitAppConfig;

  private final SKAppConfig skAppConfig2;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final NYPModule nypModule;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * The image loader is requested from the module each time a FlexTagImage is injected. This class
   * holds no cached copy.
   */
  private FlexTagImage injectFlexTagImage2(FlexTagImage instance) {
    FlexTagImage_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    FlexTagImage_MembersInjector.injectImageUriTransformer(
        instance, 
        DaggerNYPComponent.this.providesIconTransformerProvider.get());

    return instance;
  }

  /**
   * FlexTagTv is filled through the TextView injector, so it receives the ScreenKit config rather
   * than the NewsKit one.
   */
  private FlexTagTv injectFlexTagTv2(FlexTagTv instance) {
    TextView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    return instance;
  }

  private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    GalleryActivity_MembersInjector.injectBookmarkManager(
        instance, 
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));

    GalleryActivity_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    GalleryActivity_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    GalleryActivity_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    GalleryActivity_MembersInjector.injectGson(
        instance, 
        DaggerNYPComponent.this.providesGsonProvider.get());

    GalleryActivity_MembersInjector.injectInterstitialTrigger(
        instance, 
        NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));

    // createTypefaceUtil() is called once per injected activity, not once per component.
    GalleryActivity_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());

    return instance;
  }

  private LoginRegisterActivity injectLoginRegisterActivity2(LoginRegisterActivity instance) {
    LoginRegisterActivity_MembersInjector.injectViewModelFactory(
        instance, 
        DaggerNYPComponent.this.loginRegisterViewModelFactoryProvider.get());

    return instance;
  }

  private LogoutPreference injectLogoutPreference2(LogoutPreference instance) {
    LogoutPreference_MembersInjector.injectBlaizeServiceImpl(
        instance, 
        DaggerNYPComponent.this.blaizeServiceImplProvider.get());

    return instance;
  }

  private NYPAirshipReceiver injectAirshipReceiver2(NYPAirshipReceiver instance) {
    NYPAirshipReceiver_MembersInjector.injectBrandConfiguration(
        instance, 
        DaggerNYPComponent.this.brandConfigurationProvider.get());

    return instance;
  }

  private NYPArticleFrame injectArticleFrame2(NYPArticleFrame instance) {
    // textScale() is read when the frame is injected. The frame keeps whatever it returned at that
    // moment.
    NYPArticleFrame_MembersInjector.injectTextScale(instance, textScale());

    NYPArticleFrame_MembersInjector.injectVersionChecker(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));

    NYPArticleFrame_MembersInjector.injectTypefaceUtil(instance, createTypefaceUtil());

    return instance;
  }

  /**
   * Injection runs from the base type outward: BaseContainerView, then CollectionScreenView, then
   * NYPBookmarkCollectionView. Each level's fields are set before the more specific level's. Keep
   * this order when adding fields, so that subclass values are applied last.
   */
  private NYPBookmarkCollectionView injectBookmarkCollectionView2(
      NYPBookmarkCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectFrameInjector(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, 
        DaggerNYPComponent.this.providesNetworkReceiverProvider.get());

    BaseContainerView_MembersInjector.injectUserManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));

    // This CollectionScreenView field is separate from the BaseContainerView config set above.
    // Both must be filled, one with the NewsKit config and one with the ScreenKit config.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, 
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));

    // The bookmark manager is asked of the NewsKit module on every injection, as it is for
    // GalleryActivity.
    NYPBookmarkCollectionView_MembersInjector.injectBookmarkManager(
        instance, 
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));

    return instance;
  }

  private NYPCollectionFragment injectCollectionFragment2(NYPCollectionFragment instance) {
    NYPCollectionFragment_MembersInjector.injectStickyAdListener(
        instance, 
        DaggerNYPComponent.this.nypStickyAdListenerProvider.get());

    return instance;
  }

  private NYPCollectionScreenFragment injectCollectionScreenFragment2(
      NYPCollectionScreenFragment instance) {
    // The request queue comes straight from nypModule for each fragment injected. Whether
    // fragments share a queue is decided by the module.
    NYPCollectionScreenFragment_MembersInjector.injectRequestQueue(
        instance, 
        NYPModule_ProvidesQueueRequestArticleFactory.provideArticleRequestQueue(nypModule));

    NYPCollectionScreenFragment_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    return instance;
  }

  /**
   * Same base-to-subclass order as the bookmark view. The NYPCollectionView level then sets its
   * own repository, config provider, schedulers and event bus.
   */
  private NYPCollectionView injectCollectionView2(NYPCollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, skAppConfig2);

    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectFrameInjector(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, 
        DaggerNYPComponent.this.providesNetworkReceiverProvider.get());

    BaseContainerView_MembersInjector.injectUserManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));

    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectAppConfig(instance, newsKitAppConfig);

    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));

    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, 
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));

    // This theater repository comes from providesTutuRepositoryProvider, not from the ScreenKit
    // module used for the CollectionScreenView field above. The two fields can hold different
    // repositories, so they should not be merged into one source.
    NYPCollectionView_MembersInjector.injectTheaterRepository(
        instance, 
        DaggerNYPComponent.this.providesTutuRepositoryProvider.get());

    NYPCollectionView_MembersInjector.injectConfigProvider(
        instance, 
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));

    // Schedulers and event bus were already set at the BaseContainerView or CollectionScreenView
    // level. These calls fill the subclass's own fields, which stay null if removed.
    NYPCollectionView_MembersInjector.injectSchedulersProvider(
        instance, 
        DaggerNYPComponent.this.schedulersProvider.get());

    NYPCollectionView_MembersInjector.injectEventBus(
        instance, 
        DaggerNYPComponent.this.eventBusProvider.get());

    return instance;
  }

  private NYPCommentsActivity injectCommentsActivity2(NYPCommentsActivity instance) {
    NYPCommentsActivity_MembersInjector.injectImageLoader(
        instance, 
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

    // buildNypIntentHelper() is called per injection, here and for both deep-link targets below.
    // Each injected object gets its own call's result.
    NYPCommentsActivity_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }

  private NYPDeepLInkDestination injectDeepLinkDestination2(NYPDeepLInkDestination instance) {
    NYPDeepLInkDestination_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }

  /**
   * Deep-link activity and destination both depend only on the intent helper. Keep them aligned if
   * the helper's construction changes.
   */
  private NYPDeepLinkActivity injectDeepLinkActivity3(NYPDeepLinkActivity instance) {
    NYPDeepLinkActivity_MembersInjector.injectIntentHelper(instance, buildNypIntentHelper());

    return instance;
  }
}
