package com.wellarex.nypost.di.components;
import android.app.Application;
import com.google.common.collect.ImmutableSet;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAirshipWorkerProviderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPBarStyleApplierFactory;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame_ViewHolder_MembersInjector;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.customView.TagsFlexLayout_MembersInjector;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.settings.TextSizePreference;
import com.wellarex.nypost.ui.settings.TextSizePreference_MembersInjector;
import com.wellarex.nypost.utils.NYPCrashlyticsLogTree;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerNYPComponent extends NYPComponent {
  /**
   * Modules and configs are final and fixed for the component's lifetime. Bindings taken from them
   * below are rebuilt on each call instead of being held in a Provider.
   */
  private final FragmentsModule fragmentsModule;
  
  private final Application application;
  
  private final SKAppConfig skAppConfig2;
  
  private final NewsKitFragmentsModule newsKitFragmentsModule;
  
  private final NKAppConfig newsKitAppConfig;
  
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
  
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;
  
  /**
   * These Provider fields are read through get() at injection time. They must be assigned before
   * any inject or provide method runs, or get() throws NullPointerException.
   */
  private Provider<ColorStyleHelper> colorStyleHelper;
  
  private Provider<TypefaceCache> screenTypefaceCache;
  
  private Provider<TextScaleCycler> textScaleCycler;
  
  private Provider<EventBus> eventBus;
  
  private Provider<AppRepository> appRepository;
  
  private Provider<UserManager> userManager;
  
  private Provider<PaywallManager> paywallManager2;
  
  private Provider<FrameInjector> frameInjector2;
  
  private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;
  
  private Provider<RequestParamsBuilder> requestParamsBuilder;
  
  private Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;
  
  private Provider<AnalyticsManager> analyticsManager2;
  
  private Provider<FollowManager> followManager;
  
  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactory;
  
  private Provider<UiModeHelper> screenUiModeHelper;
  
  /**
   * Event bus comes from the shared provider, while the typeface helper is created fresh for each
   * injection.
   */
  private com.wellarex.nypost.ui.WebViewActivity injectWebViewActivity2(com.wellarex.nypost.ui.WebViewActivity paramWebViewActivity) {
    com.wellarex.nypost.ui.WebViewActivity_MembersInjector.injectEventBus(paramWebViewActivity, this.eventBus.get());
    com.wellarex.nypost.ui.WebViewActivity_MembersInjector.injectTypefaceUtil(paramWebViewActivity, createTypefaceUtil());
    return paramWebViewActivity;
  }
  
  /**
   * Returns the same fragment it was given, with its view model factory set, so calls can be
   * chained.
   */
  private SsoWebviewFragment injectSsoWebviewFragment2(SsoWebviewFragment paramSsoWebviewFragment) {
    SsoWebviewFragment_MembersInjector.injectViewModelFactory(paramSsoWebviewFragment, this.loginRegisterViewModelFactory.get());
    return paramSsoWebviewFragment;
  }
  
  /**
   * The bookmark manager, recently-viewed manager and bar style applier are fetched from their
   * modules on each call. Only the text scale cycler and event bus come from shared Provider
   * fields.
   */
  private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(this.newsKitFragmentsModule, this.textScaleCycler.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(this.newsKitDynamicProviderModule), this.eventBus.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(this.newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  /**
   * Same bar style applier source as the article entry, so all screen entries style bars through
   * one module binding.
   */
  private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(this.newsKitFragmentsModule, this.textScaleCycler.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(this.fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(this.fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(this.screenKitDynamicProviderModule));
  }
  
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(this.fragmentsModule, this.skAppConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(this.screenKitDynamicProviderModule));
  }
  
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(this.newsKitFragmentsModule, this.newsKitAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(this.screenKitDynamicProviderModule));
  }
  
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    // ImmutableSet keeps insertion order, silently drops entries equal to one already added, and
    // throws NullPointerException if any provider returns null. Two collection entries come from
    // different providers here, so if they compare equal only the first survives.
    return ImmutableSet.of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(), providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry(), provideCollectionScreenViewModelEntry());
  }
  
  /**
   * Both theater entries go into one set. The first is built from the ScreenKit fragments module
   * with skAppConfig2, the second from the NewsKit fragments module with newsKitAppConfig. Both
   * share the same repository and request-params providers.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return ImmutableSet.of(providesSimpleTheaterViewModelEntry(), providesSimpleTheaterViewModelEntry2());
  }
  
  /**
   * Combines the download worker provider with the Airship one. A duplicate would collapse to one
   * element, and a null return throws while the set is built.
   */
  private Set<WorkerProvider> setOfWorkerProvider() {
    return ImmutableSet.of(provideDownloadWorkerProvider(), NYPAbstractModule_ProvidesAirshipWorkerProviderFactory.provideAirshipWorkerProvider());
  }
  
  /**
   * A new entry set is assembled on every call, so each factory provider gets its own entries
   * rather than a shared instance.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(this.fragmentsModule, setOfScreenViewModelEntry());
  }
  
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(this.fragmentsModule, setOfTheaterViewModelEntry());
  }
  
  /**
   * Text scale is built and member-injected per call, not shared across layouts.
   */
  private TagsFlexLayout injectTagsFlexLayout2(TagsFlexLayout paramTagsFlexLayout) {
    TagsFlexLayout_MembersInjector.injectTextScale(paramTagsFlexLayout, textScale());
    TagsFlexLayout_MembersInjector.injectColorStyleHelper(paramTagsFlexLayout, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(this.screenKitDynamicProviderModule));
    return paramTagsFlexLayout;
  }
  
  /**
   * The registry comes from the shared provider, so every view holder looks up frames in the same
   * registry instance.
   */
  private VerticalContainerFrame.ViewHolder injectViewHolder2(VerticalContainerFrame.ViewHolder paramViewHolder) {
    VerticalContainerFrame_ViewHolder_MembersInjector.injectRegistry(paramViewHolder, this.frameViewHolderRegistry.get());
    return paramViewHolder;
  }
  
  /**
   * Construction and member injection are separate steps. The instance from newInstance() has no
   * injected members until injectTextScale runs.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }
  
  /**
   * Typeface helper and text style helper are both obtained per injection, not cached on the
   * component.
   */
  private TextSizePreference injectTextSizePreference2(TextSizePreference paramTextSizePreference) {
    TextSizePreference_MembersInjector.injectTypefaceUtil(paramTextSizePreference, createTypefaceUtil());
    TextSizePreference_MembersInjector.injectTextStyleHelper(paramTextSizePreference, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(this.screenKitDynamicProviderModule));
    return paramTextSizePreference;
  }
  
  /**
   * Built from the NewsKit config rather than the ScreenKit one.
   */
  private AdManager adManager() {
    return NYPAbstractModule_ProvideAdManagerFactory.provideAdManager(this.newsKitAppConfig);
  }
  
  /**
   * Image loader, color style helper and version checker are taken from the ScreenKit module on
   * every call, and the typeface helper is newly created. Each call therefore yields a separately
   * assembled applier.
   */
  private NYPBarStyleApplier nypBarStyleApplier() {
    return NYPAbstractModule_ProvidesNYPBarStyleApplierFactory.providesNYPBarStyleApplier(ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(this.screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(this.screenKitDynamicProviderModule), createTypefaceUtil(), ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(this.screenKitDynamicProviderModule), this.skAppConfig2);
  }
  
  /**
   * Only public entry point shown; callers obtain the component through this builder.
   */
  public static NYPComponent.Builder createBuilder() {
    return new Builder();
  }
  
  /**
   * A new log tree is created on each call, always bound to the component's Application.
   */
  private NYPCrashlyticsLogTree nypCrashlyticsLogTree() {
    return new NYPCrashlyticsLogTree(this.application);
  }
}
