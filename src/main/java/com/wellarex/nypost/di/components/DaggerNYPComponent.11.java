package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DebugNetworkModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;
import com.sylavel.newskit.brightcove.BrightcoveConfig;
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity;
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity_Injected_MembersInjector;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory;
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProvider_MembersInjector;
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame;
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame_Injected_MembersInjector;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.InstagramFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.VelmenixFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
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
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.frames.NYPInlineArticleFrame;
import com.wellarex.nypost.frames.NYPInlineArticleFrame_Injected_MembersInjector;
import com.wellarex.nypost.ui.NYPBrightcoveActivity;
import com.wellarex.nypost.ui.NYPBrightcoveActivity_Injected_MembersInjector;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Application-wide graph. Module instances are kept in fields for provisions computed on demand,
 * and providers are set up once during construction.
 */
public final class DaggerNYPComponent extends NYPComponent {
  private final NYPModule nypModule;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final Application application;

  private final FrameRegistry frameRegistry;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final SKAppConfig skAppConfig2;

  private final FileModule fileModule;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Provider fields are not final because the initializers called from the constructor assign
   * them. They stay null until those calls finish, and subcomponents read some of them directly.
   */
  private Provider<ManifestRepository> manifestRepository;

  private Provider<EventBus> eventBus;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<RxSharedPreferences> rxSharedPreferences;

  private Provider<Preference<Float>> floatPreferenceProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;

  private Provider<File> fileProvider2;

  private Provider<TheaterRepository> pagingRepository;

  private Provider<LoginRegisterViewModelFactory> loginRegisterViewModelFactory;

  private final NKAppConfig newsKitAppConfig;

  private final FragmentsModule fragmentsModule;

  /**
   * Self reference handed to subcomponents so they can reach this component's providers.
   */
  private final DaggerNYPComponent component = this;

  private DaggerNYPComponent(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam,
      DataModule dataModuleParam, NetworkModule networkModuleParam,
      DebugNetworkModule debugNetworkModuleParam, PreferenceModule preferenceModuleParam,
      SKUtilsModule sKUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
      NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, NYPModule nypModuleParam,
      Application applicationParam, SKAppConfig skAppConfigParam,
      FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsClassParam,
      NKAppConfig newsKitAppConfigParam) {
    // All final fields are assigned before either initializer runs, so code reached from the
    // initializers can already read them.
    this.skAppConfig2 = skAppConfigParam;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.fragmentsModule = fragmentsModuleParam;
    this.newsKitFragmentsModule = newsKitFragmentsModuleParam;
    this.newsKitAppConfig = newsKitAppConfigParam;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModuleParam;
    this.application = applicationParam;
    this.fileModule = fileModuleParam;
    this.nypModule = nypModuleParam;

    // initialize2 runs before initializeProviders, and both receive every module and bound
    // instance.
    initialize2(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, debugNetworkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, nypModuleParam, applicationParam, skAppConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsClassParam, newsKitAppConfigParam);
    initializeProviders(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, debugNetworkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, nypModuleParam, applicationParam, skAppConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsClassParam, newsKitAppConfigParam);
  }

  /**
   * Each public inject forwards to a private method chosen by parameter type. Names like
   * injectInjected2 to injectInjected9 and injectViewHolder2 to injectViewHolder4 differ only in
   * that type, so match on the type when editing.
   */
  @Override
  public void inject(FrameInjected injected) {
        injectFrameInjected(injected);
      }

  @Override
  public void inject(DataTransforms transforms) {
        injectDataTransforms(transforms);
      }

  @Override
  public void inject(FrameAdapter.Injected injected) {
        injectInjected(injected);
      }

  @Override
  public void inject(FrameViewHolderInjected injected) {
        injectFrameViewHolderInjected(injected);
      }

  @Override
  public void inject(WebViewActivity activity) {
        injectWebViewActivity(activity);
      }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
        injectInjected2(injected);
      }

  @Override
  public void inject(TextView textView) {
        injectTextView(textView);
      }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected injected) {
        injectInjected3(injected);
      }

  @Override
  public void inject(FullscreenGalleryActivity activity) {
        injectFullscreenGalleryActivity(activity);
      }

  @Override
  public void inject(ArticleShareContent.Injected injected) {
        injectInjected4(injected);
      }

  @Override
  public void inject(TabImageBackgroundAnimator animator) {
        injectTabImageBackgroundAnimator(animator);
      }

  @Override
  public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
        injectArticleFrameInjected(injected);
      }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
        injectBookmarkArticleFrameInjected(injected);
      }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
        injectLatestNewsRemoteViewFactory(factory);
      }

  @Override
  public void inject(LatestNewsRemoteViewService service) {
        injectLatestNewsRemoteViewService(service);
      }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
        injectEmptyBookmarkFrameInjected(injected);
      }

  @Override
  public void inject(VimeoFrame.ViewHolder holder) {
        injectViewHolder(holder);
      }

  @Override
  public void inject(VelmenixFrame.ViewHolder holder) {
        injectViewHolder2(holder);
      }

  @Override
  public void inject(DeepLinkActivity activity) {
        injectDeepLinkActivity(activity);
      }

  @Override
  public void inject(TickerListFrame tickerListFrame) {
        injectTickerListFrame(tickerListFrame);
      }

  @Override
  public void inject(WeatherFrame weatherFrame) {
        injectWeatherFrame(weatherFrame);
      }

  @Override
  public void inject(ScreenFrame.ViewHolder holder) {
        injectViewHolder3(holder);
      }

  @Override
  public void inject(ExpandableFrame.ViewHolder holder) {
        injectViewHolder4(holder);
      }

  @Override
  public void inject(LocationFrame.LocationFrameInjected injected) {
        injectLocationFrameInjected(injected);
      }

  @Override
  public void inject(FollowFrame.FollowFrameInjected injected) {
        injectFollowFrameInjected(injected);
      }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
        injectScrollingGalleryFrameInjected(injected);
      }

  @Override
  public void inject(WorkerFactoryImpl impl) {
        injectWorkerFactoryImpl(impl);
      }

  @Override
  public void inject(RadioListFrame.RadioListInjected injected) {
        injectRadioListInjected(injected);
      }

  @Override
  public void inject(ArticleScreenView articleScreenView) {
        injectArticleScreenView(articleScreenView);
      }

  @Override
  public void inject(CollectionScreenView collectionScreenView) {
        injectCollectionScreenView(collectionScreenView);
      }

  @Override
  public void inject(BookmarkScreenView bookmarkScreenView) {
        injectBookmarkScreenView(bookmarkScreenView);
      }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
        injectInjected5(injected);
      }

  @Override
  public void inject(WebViewFrame.Injected injected) {
        injectInjected6(injected);
      }

  @Override
  public void inject(TwitterFrame.Injected injected) {
        injectInjected7(injected);
      }

  @Override
  public void inject(InstagramFrame.Injected injected) {
        injectInjected8(injected);
      }

  @Override
  public void inject(BannerFrame.Injected injected) {
        injectInjected9(injected);
      }

  // Nothing to inject.
  @Override
  public void inject(BannerFrame frame) {
      }

  // Nothing to inject.
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {
      }

  /**
   * The application object is filled through the same component that the application itself holds.
   */
  @Override
  public void inject(NewsKitApplication application) {
        injectNewsKitApplication(application);
      }

  /**
   * Audio subcomponent: it keeps the outer component and an AudioConfig, and holds a plain
   * provider next to a default-prefixed provider for each audio type.
   */
  private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {
    private final AudioConfig audioConfig;

    private final DaggerNYPComponent component;

    private final NYPAudioSubcomponentImpl self = this;

    private Provider<PlayerManager> playerManager;

    private Provider<MediaSessionManagerFactory> mediaSessionManagerFactory;

    private Provider<MediaNotificationHelper> mediaNotificationHelper;

    private Provider<MediaBrowserHelper> mediaBrowserHelper;

    private Provider<MediaModelTransform> mediaModelTransform;

    private Provider<AudioIntentHelper> audioIntentHelper;

    private Provider<MediaModelTransform> defaultMediaModelTransform;

    private Provider<MediaSessionManagerFactory> defaultMediaSessionManagerFactory;

    private Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelper;

    private Provider<AnalyticsListener> analyticsListener;

    private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelper;

    private Provider<AnalyticsListener> defaultAnalyticsListener;

    private Provider<PlayerManager> defaultPlayerManager;

    private Provider<AudioConfig> audioConfigProvider;

    private Provider<MediaNotificationHelper> defaultMediaNotificationHelper;

    private Provider<MediaBrowserHelper> defaultMediaBrowserHelper;

    private Provider<AudioIntentHelper> defaultAudioIntentHelper;
  }

  /**
   * Builder for the Brightcove subcomponent. The config is mandatory and the dynamic provider
   * module is optional.
   */
  private static final class NYPBrightcoveSubcomponentBuilder extends NYPBrightcoveSubcomponent.Builder {
    private BrightcoveDynamicProviderModule brightcoveDynamicProviderModule;

    private BrightcoveConfig brightcoveConfig;

    private final DaggerNYPComponent component;

    /**
     * The builder keeps the outer component so the built subcomponent can reach app-level
     * providers.
     */
    private NYPBrightcoveSubcomponentBuilder(DaggerNYPComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public NYPBrightcoveSubcomponentBuilder brightcoveConfig(
        BrightcoveConfig brightcoveConfigParam) {
      // A null config fails here with NullPointerException, not later at build time.
      this.brightcoveConfig = Preconditions.checkNotNull(brightcoveConfigParam);
      return this;
    }

    @Override
    protected NYPBrightcoveSubcomponentBuilder setBrightcoveDynamicProviderModule(
        BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam) {
      // A null module is rejected at once, the same way as the config.
      this.brightcoveDynamicProviderModule = Preconditions.checkNotNull(brightcoveDynamicProviderModuleParam);
      return this;
    }

    @Override
    public NYPBrightcoveSubcomponent _build() {
      // Throws IllegalStateException if brightcoveConfig was never set. A config is required,
      // while the dynamic provider module is optional.
      Preconditions.checkBuilderRequirement(brightcoveConfig, BrightcoveConfig.class);
      // When no module was set, each build makes a fresh module. Subcomponents built this way
      // share no cached Brightcove objects with each other.
      if (brightcoveDynamicProviderModule == null) {
        brightcoveDynamicProviderModule = new BrightcoveDynamicProviderModule();
      }
      // The defaults module is always created here and cannot be replaced through this builder.
      return new NYPBrightcoveSubcomponentImpl(component, brightcoveDynamicProviderModule, new BrightcoveDynamicProviderDefaultsModule(), brightcoveConfig);
    }
  }

  /**
   * Every _build call makes one of these. Non-default providers are cached per instance, and
   * default providers are not cached.
   */
  private static final class NYPBrightcoveSubcomponentImpl extends NYPBrightcoveSubcomponent {
    private final DaggerNYPComponent component;

    private final NYPBrightcoveSubcomponentImpl self = this;

    private Provider<BrightcoveModelTransform> brightcoveModelTransformProvider;

    private Provider<BrightcoveHelperFactory> brightcoveHelperFactoryProvider;

    private Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider;

    private Provider<BrightcoveLoader> brightcoveLoaderProvider;

    private Provider<BrightcoveIntentHelper> defaultBrightcoveIntentHelperProvider;

    private Provider<BrightcoveConfig> brightcoveConfigProvider;

    private Provider<BrightcoveLoader> defaultBrightcoveLoaderProvider;

    private Provider<BrightcoveModelTransform> defaultBrightcoveModelTransformProvider;

    private Provider<BrightcoveHelperFactory> defaultBrightcoveHelperFactoryProvider;

    /**
     * The defaults module and config are consumed by initialize4 and not kept as fields.
     */
    private NYPBrightcoveSubcomponentImpl(DaggerNYPComponent componentParam,
        BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam,
        BrightcoveDynamicProviderDefaultsModule brightcoveDynamicProviderDefaultsModuleParam,
        BrightcoveConfig brightcoveConfigParam) {
      this.component = componentParam;

      initialize4(brightcoveDynamicProviderModuleParam, brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigParam);
    }

    @Override
    protected NYPBrightcoveDynamicProvider dynamicProvider() {
      // A new NYPBrightcoveDynamicProvider is built on every call, then given the four default
      // providers. Callers that need one shared instance must keep it themselves.
      return injectNYPBrightcoveDynamicProvider(NYPBrightcoveDynamicProvider_Factory.newNYPBrightcoveDynamicProvider(component.brightcoveIntentHelper, NYPAbstractModule_ProvidesNypBrightcoveModelTransformFactory.create()));
    }

    /**
     * Assignment order matters: a provider read by a later factory must be assigned first.
     */
    private void initialize4(final BrightcoveDynamicProviderModule brightcoveDynamicProviderModuleParam,
        final BrightcoveDynamicProviderDefaultsModule brightcoveDynamicProviderDefaultsModuleParam,
        final BrightcoveConfig brightcoveConfigParam) {
      // DoubleCheck caches the first result, so within one subcomponent every frame and activity
      // gets the same model transform. The helper factory, intent helper and loader below are
      // cached the same way.
      this.brightcoveModelTransformProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveModelTransformFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveHelperFactoryProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveHelperFactoryFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveIntentHelperProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveIntentHelperFactory.create(brightcoveDynamicProviderModuleParam));

      this.brightcoveLoaderProvider = DoubleCheck.provider(BrightcoveDynamicProviderModule_ProvidesBrightcoveLoaderFactory.create(brightcoveDynamicProviderModuleParam));

      // This reads component.applicationProvider. That field must already be set by the outer
      // constructor's initializers, or this default helper is built around a null provider.
      this.defaultBrightcoveIntentHelperProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory.create(brightcoveDynamicProviderDefaultsModuleParam, component.applicationProvider);

      // The builder guarantees a non-null config. InstanceFactory returns that same object on
      // every get().
      this.brightcoveConfigProvider = InstanceFactory.create(brightcoveConfigParam);

      // This reads brightcoveConfigProvider, so it has to stay below the line that assigns it.
      this.defaultBrightcoveLoaderProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveLoaderFactory.create(brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigProvider);

      this.defaultBrightcoveModelTransformProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveModelTransformFactory.create(brightcoveDynamicProviderDefaultsModuleParam);

      // The default helper factory is built on the cached brightcoveLoaderProvider, not on
      // defaultBrightcoveLoaderProvider, so it shares the loader the frames get. This line needs
      // brightcoveConfigProvider and brightcoveLoaderProvider already assigned; moving it higher
      // would hand the factory a null provider.
      this.defaultBrightcoveHelperFactoryProvider = BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveHelperFactoryFactory.create(brightcoveDynamicProviderDefaultsModuleParam, brightcoveConfigProvider, brightcoveLoaderProvider);
    }

    /**
     * BrightcoveActivity.Injected receives only the helper factory.
     */
    @Override
    public void inject(BrightcoveActivity.Injected injected) {
      injectBrightcoveActivity2(injected);
    }

    /**
     * The four Brightcove members come from cached providers. The network is fetched from the
     * outer component on every call.
     */
    private BrightcoveFrame.Injected injectBrightcoveFrame(BrightcoveFrame.Injected instance) {
      BrightcoveFrame_Injected_MembersInjector.injectModelTransform(instance, brightcoveModelTransformProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectHelperFactory(instance, brightcoveHelperFactoryProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectIntentHelper(instance, brightcoveIntentHelperProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectLoader(instance, brightcoveLoaderProvider.get());
      BrightcoveFrame_Injected_MembersInjector.injectNetwork(instance, component.network());
      return instance;
    }

    @Override
    public void inject(BrightcoveFrame.Injected injected) {
      injectBrightcoveFrame(injected);
    }

    /**
     * Only the helper factory is set, and it is the same cached instance that BrightcoveFrame
     * receives.
     */
    private BrightcoveActivity.Injected injectBrightcoveActivity2(BrightcoveActivity.Injected instance) {
      BrightcoveActivity_Injected_MembersInjector.injectHelperFactory(instance, brightcoveHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Public entry point for NYPInlineArticleFrame.Injected.
     */
    @Override
    public void injectInlineArticleFrame(NYPInlineArticleFrame.Injected injected) {
      injectNYPInlineArticleFrame(injected);
    }

    private NYPInlineArticleFrame.Injected injectNYPInlineArticleFrame(
        NYPInlineArticleFrame.Injected instance) {
      // Loader, intent helper and model transform come from the cached providers, so the inline
      // article frame shares them with BrightcoveFrame instances in the same subcomponent.
      NYPInlineArticleFrame_Injected_MembersInjector.injectBrightcoveLoader(instance, brightcoveLoaderProvider.get());
      NYPInlineArticleFrame_Injected_MembersInjector.injectBrightcoveIntentHelper(instance, brightcoveIntentHelperProvider.get());
      NYPInlineArticleFrame_Injected_MembersInjector.injectBrightcoveModelTransform(instance, brightcoveModelTransformProvider.get());
      return instance;
    }

    /**
     * Public entry point for NYPBrightcoveActivity.Injected.
     */
    @Override
    public void injectBrightcoveActivity(NYPBrightcoveActivity.Injected injected) {
      injectNYPBrightcoveActivity(injected);
    }

    /**
     * The event bus and audio player processor come from the outer component, so the activity
     * shares them with everything else in the app.
     */
    private NYPBrightcoveActivity.Injected injectNYPBrightcoveActivity(
        NYPBrightcoveActivity.Injected instance) {
      NYPBrightcoveActivity_Injected_MembersInjector.injectEventBus(instance, component.eventBus.get());
      // The cast runs on every injection and throws ClassCastException if the outer provider
      // yields anything that is not an AudioPlayerProcessor.
      NYPBrightcoveActivity_Injected_MembersInjector.injectAudioPlayerProcessor(instance, (AudioPlayerProcessor) component.audioPlayerProcessor.get());
      return instance;
    }

    private NYPBrightcoveDynamicProvider injectNYPBrightcoveDynamicProvider(
        NYPBrightcoveDynamicProvider instance) {
      // These pass Provider objects, not instances, so nothing is built until the dynamic provider
      // asks. The default providers are not wrapped in DoubleCheck, so each get() goes back to the
      // module method.
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveIntentHelperProvider(instance, defaultBrightcoveIntentHelperProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveLoaderProvider(instance, defaultBrightcoveLoaderProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveModelTransformProvider(instance, defaultBrightcoveModelTransformProvider);
      BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveHelperFactoryProvider(instance, defaultBrightcoveHelperFactoryProvider);
      return instance;
    }
  }
}
