/*
 * Starts the application process: on creation it sets up global error handling, per-process
 * WebView storage, preferences and the NewsKit framework, then the analytics, push, ads and
 * comments SDKs. initializeNewsKitApp takes the endpoint and UI settings from buildAppConfig and
 * returns the dependency graph, which then fills this class's fields. The register* and extensions
 * overrides are hooks that the NewsKit base class calls to learn the app's frames, actions,
 * additions, theaters and extensions. Each field read in onCreate is only valid after
 * component.injectNYPostApp(this), so those steps must keep their place after it.
 */
package com.wellarex.nypost;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.amazon.device.ads.AdRegistration;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.news.screens.events.EventBus;
import com.news.screens.events.FrameTap;
import com.news.screens.events.PageDepart;
import com.news.screens.events.PageLoad;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.config.OfflineModeConfig;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.AppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.audio.NewskitAudioExtension;
import com.sylavel.newskit.data.DefaultEndpointAdapter;
import com.sylavel.newskit.extensions.NewskitExtension;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.pdf.NewskitPdfExtension;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.OutbrainException;
import com.pixplicity.easyprefs.library.Prefs;
import com.urbanairship.UAirship;
import com.wellarex.nypost.additions.NYPLInkAddition;
import com.wellarex.nypost.ads.NYPAdsExtension;
import com.wellarex.nypost.brightcove.NYPBrightcoveExtension;
import com.wellarex.nypost.comments.MembershipActivityLifecycleTracker;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.LandaZoCustomUiDelegate;
import com.wellarex.nypost.di.NYPSubComponents;
import com.wellarex.nypost.di.NYPSubComponentsImpl;
import com.wellarex.nypost.di.components.DaggerNYPComponent;
import com.wellarex.nypost.di.components.NYPComponent;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl;
import com.wellarex.nypost.events.AppStarted;
import com.wellarex.nypost.frames.CastBioFrame;
import com.wellarex.nypost.frames.ChannelFinderFrame;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPBodyPremiumFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPButtonFrame;
import com.wellarex.nypost.frames.NYPCoverFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPGracenoteFrame;
import com.wellarex.nypost.frames.NYPHoroscopeFrame;
import com.wellarex.nypost.frames.NYPImageFrame;
import com.wellarex.nypost.frames.NYPInlineArticleFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NYPSportsPlusBannerFrame;
import com.wellarex.nypost.frames.NYPTrendingScrollingGalleryFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypPullQuoteFrame;
import com.wellarex.nypost.frames.NypTagFrame;
import com.wellarex.nypost.frames.OutbrainFrame;
import com.wellarex.nypost.frames.RundownFrame;
import com.wellarex.nypost.frames.SearchFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.models.NYPArticleTheater;
import com.wellarex.nypost.models.NYPCollectionTheater;
import com.wellarex.nypost.models.actions.NYPDeepLinkAction;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.repositories.NYPTheaterRepository;
import com.wellarex.nypost.ui.NYPVendorExtensions;
import com.wellarex.nypost.ui.audio.AudioPlayerBroadcastReceiver;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.FrameRegistryHelper;
import com.wellarex.nypost.utils.NYPAppUtils;
import com.wellarex.nypost.utils.NYPCrashlyticsLogTree;
import com.wellarex.nypost.utils.NypLogInformationHelper;
import com.wellarex.nypost.utils.host.NYPHostUtils;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import landaZo.sdk.LandaZo;

import timber.log.Timber;

/**
 * Application subclass whose onCreate drives startup; the framework base class calls its
 * overridden hooks.
 */
public class NYPostApp extends NewsKitApplication {

    private NYPSubComponents subComponents;
    /**
     * Null until onCreate assigns it from initializeNewsKitApp, so getComponent returns null
     * before then.
     */
    private NYPComponent component;

    /**
     * These fields are package-private and stay null until NYPostApp_MembersInjector assigns them
     * during component.injectNYPostApp(this) in onCreate.
     */
    NYPCrashlyticsLogTree crashlyticsLogTree;
    TheaterRepository theaterRepository;
    BrandConfiguration brandConfiguration;
    TypefaceUtil typefaceUtil;
    NypUiModeHelper uiModeHelper;

    UpdateChecker updateChecker;

    BlaizeServiceImpl blaizeService;

    public NYPostApp() {

    }

    @SuppressLint("RestrictedApi")
    private AppConfig buildAppConfig() {
        DefaultEndpointAdapter adapter = new DefaultEndpointAdapter();
        // Read once, when onCreate calls this, so a host selected later takes effect only when the
        // config is built again.
        String host = NYPHostUtils.Companion.forContext(getApplicationContext()).getSelectedHost();
        return new AppConfig.Builder()
                .appEndpoint(new EndpointConfig(host, "apps/%s", EndpointType.PUBLICATION, adapter))
                .editionEndpoint(new EndpointConfig(host, "editions/%s", EndpointType.EDITION, adapter))
                .collectionEndpoint(new EndpointConfig(host, "apps/{app}/theaters/{theater}?screen_ids=%s", EndpointType.COLLECTION, adapter))
                .articleEndpoint(new EndpointConfig(host, "apps/{app}/theaters/{theater}?screen_ids=%s", EndpointType.ARTICLE, adapter))
                .searchEndpoint(new EndpointConfig(host, "NYPOST_WORDPRESS/collections/%s?cursor=%s", EndpointType.SEARCH, adapter))
                .manifestEndpoint(new EndpointConfig(host, "manifest.json", EndpointType.MANIFEST, adapter))
                .theaterEndpoint(new EndpointConfig(host, "apps/{app}/theaters/{theater}", EndpointType.THEATER, adapter))
                .offlineModeConfig(new OfflineModeConfig(true, 20L))
                .devMode(false)
                .navigationDrawerEnabled(true)
                .applicationId("pagesix")
                .promptForRefresh(false)
                .injectFramesOnSwipe(false)
                .timeout(10000, 10000, 10000)
                .pagingEnabled(true)
                .persistedScreensEnabled(true)
                .youtubeDeveloperKey("YOUR_YOUTUBE_DEVELOPER_KEY")
                .defaultColors(
                        ContextCompat.getColor(this, com.news.screens.R.color.colorPrimary),
                        ContextCompat.getColor(this, com.news.screens.R.color.colorPrimaryDark),
                        ContextCompat.getColor(this, com.pagesix.android.R.color.colorAccent),
                        ContextCompat.getColor(this, com.pagesix.android.R.color.page_six_bar))
                .orientationChangeSupported(true)
                .saveStateThroughBridgeEnabled(true)
                .forceEllipsize(true)
                .build();
    }

    private void initPrefs() {
        // Sets up the static Prefs helper on a private (mode 0) preferences file named "newskit"
        // rather than the default shared preferences; other code using Prefs reads and writes that
        // file.
        new Prefs.Builder()
                .setContext(this)
                .setMode(0)
                .setPrefsName("newskit")
                .setUseDefaultSharedPreference(false)
                .build();
    }

    /**
     * Needs typefaceUtil to be injected first, because the custom UI delegate gets it at
     * construction time.
     */
    private void initLandaZo() {
        LandaZo.init(this, "YOUR_LANDAZO_SPOT_ID");
        LandaZo.setCustomUIDelegate(new LandaZoCustomUiDelegate(typefaceUtil));
    }

    private void initUrbanAirship() {
        // The callback runs once Airship is ready, so the settings inside it take effect only
        // after takeOff finishes, not when this method returns.
        UAirship.takeOff(this, airship -> {
            airship.getPushManager().setUserNotificationsEnabled(true);
            // The channel gets the "nypost" tag only when NYPAppUtils.shouldTagChannel() returns
            // true; otherwise its tags are left as they are.
            if (NYPAppUtils.shouldTagChannel()) {
                airship.getChannel().editTags().addTag("nypost").apply();
            }

            final NYPNotificationProvider notificationProvider =
                    new NYPNotificationProvider(UAirship.getApplicationContext());
            airship.getPushManager().setNotificationProvider(notificationProvider);
            airship.getAnalytics().setEnabled(true);

            // One receiver object serves as both the notification listener and the push listener,
            // so it gets both kinds of callback.
            NYPAirshipReceiver receiver = new NYPAirshipReceiver();

            airship.getPushManager().setNotificationListener(receiver);
            airship.getPushManager().addPushListener(receiver);

            Timber.i("Urban Airship Channel ID: %s", airship.getChannel().getId());
            Timber.i("Urban Airship AppKey: %s", airship.getAirshipConfigOptions().appKey);
        });
    }

    private void initOutbrain() {
        // An OutbrainException from registration is caught here so that startup goes on without
        // Outbrain.
        try {
            Outbrain.register(this, "YOUR_OUTBRAIN_PARTNER_KEY");
        } catch (OutbrainException e) {
            // Registration failures are ignored
        }
    }

    /**
     * Starts Adjust in production mode and registers NYPActivityLifecycleCallbacks; each call
     * registers another instance of those callbacks, so onCreate calls it once.
     */
    public void initAdjust() {
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(config);

        registerActivityLifecycleCallbacks(new NYPActivityLifecycleCallbacks());
    }

    @Override
    protected List<NewskitExtension> extensions() {
        List<NewskitExtension> extensions = new ArrayList<>();
        extensions.add(new NYPAdsExtension(getApplicationContext()));
        extensions.add(new NewskitAudioExtension());
        extensions.add(new NewskitPdfExtension());
        extensions.add(new NYPBrightcoveExtension());
        return extensions;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Setting a custom WorkerFactory to customize Worker Creation
        return new Configuration.Builder()
                .setWorkerFactory(new NYPWorkerFactoryImpl())
                .build();
    }

    public NYPComponent getComponent() {
        return component;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        // Replaces RxJava's global handler, which would otherwise pass undeliverable errors to the
        // thread's uncaught-exception handler and crash the process; here every error is only
        // logged. At this point the Crashlytics tree is not planted yet.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException) {
                // Merely log undeliverable exceptions
                Timber.e(throwable, "UndeliverableException, subscriber has died before handling the error");
            } else {
                // Log all other errors
                Timber.e(throwable);
            }
        });

        // On API 28 and above, each process using WebView needs its own data directory, and the
        // suffix must be set before that process makes its first WebView.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            // Starts empty so the catch block always has a value to log, even if getProcessName
            // throws.
            String processName = "";
            try {
                processName = Application.getProcessName();
                // The main process, whose name equals the package name, keeps the default
                // directory; only secondary processes get a suffix.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                Timber.e(e, "Unable to set WebviewDataDirectorySuffix to the process %s", processName);
            }
        }

        initPrefs();
        // Creates the dependency graph from the config and the Dagger builder, and must come
        // before any use of component or of the injected fields.
        component = initializeNewsKitApp(buildAppConfig(), DaggerNYPComponent.createBuilder());
        component.injectNYPostApp(this);
        subComponents = new NYPSubComponentsImpl(this);
        // Log events sent through the event bus
        EventBus eventBus = component.eventBus();
        eventBus.observable().subscribe(event -> {
            if (event instanceof FrameTap) {
                Timber.d("RAApp: Logging tiletapevent: %s", (FrameTap) event);
            } else if (event instanceof PageDepart) {
                Timber.d("RAApp: Logging pagedepartevent: %s", (PageDepart) event);
            } else if (event instanceof PageLoad) {
                Timber.d("RAApp: Logging pageload: %s", (PageLoad) event);
            } else {
                Timber.i("RAApp: Unhandled event: %s", event);
            }
        });
        SearchManager.init(getApplicationContext());
        initOutbrain();
        // Must stay after component.inject(this), because initLandaZo reads typefaceUtil.
        initLandaZo();
        initAdjust();
        initUrbanAirship();
        AppEventsLogger.activateApp(this);
        NypLogInformationHelper.logInformation();
        AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", this);
        AdRegistration.enableTesting(false);

        eventBus.send(new AppStarted());
        // Planted late, so Timber calls made earlier in onCreate do not reach the Crashlytics
        // tree.
        Timber.plant(crashlyticsLogTree);
        // The cast throws ClassCastException unless the injected TheaterRepository is an
        // NYPTheaterRepository.
        brandConfiguration.setTheaterRepository((NYPTheaterRepository) theaterRepository);
        // The receiver holds the event bus, so audio player broadcasts can be passed on as bus
        // events.
        registerReceiver(new AudioPlayerBroadcastReceiver(eventBus), AudioPlayerBroadcastReceiver.getIntentFilter());

        uiModeHelper.toggleNightMode();

        updateChecker.checkForUpdates();

        registerActivityLifecycleCallbacks(
                new MembershipActivityLifecycleTracker(blaizeService)
        );
    }

    @Override
    protected void registerActions(TypeRegistry<Action> registry) {
        // The superclass registers its own actions first; the "deepLinkAction" type key then maps
        // to NYPDeepLinkAction.
        super.registerActions(registry);
        registry.register("deepLinkAction", NYPDeepLinkAction.class);
    }

    @Override
    protected void registerAdditions(TypeRegistry<Addition> registry) {
        // Maps the "link" addition type to NYPLInkAddition after the base registrations.
        super.registerAdditions(registry);
        registry.register("link", NYPLInkAddition.class);
    }

    @Override
    public void registerFrames(FrameRegistry frameRegistry) {
        // Each frame is registered as a pair: a Factory that builds the frame model and a
        // ViewHolderFactory that builds its view. The superclass and FrameRegistryHelper add more
        // frames around these.
        super.registerFrames(frameRegistry);
        frameRegistry.registerFrame(new RundownFrame.Factory(), new RundownFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPArticleFrame.Factory(), new NYPArticleFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPGalleryFrame.Factory(), new NYPGalleryFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NypPullQuoteFrame.Factory(), new NypPullQuoteFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPHoroscopeFrame.Factory(), new NYPHoroscopeFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new SearchFrame.Factory(), new SearchFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new EmptyBookmarksFrame.Factory(), new EmptyBookmarksFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new OutbrainFrame.Factory(), new OutbrainFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new CastBioFrame.Factory(), new CastBioFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPBookmarkedArticleFrame.Factory(), new NYPBookmarkedArticleFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new SlideshowFrame.Factory(), new SlideshowFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new ChannelFinderFrame.Factory(), new ChannelFinderFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NypAdFrame.Factory(), new NypAdFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPImageFrame.Factory(), new NYPImageFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPButtonFrame.Factory(), new NYPButtonFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPInlineArticleFrame.Factory(), new NYPInlineArticleFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPCoverFrame.Factory(), new NYPCoverFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPTrendingScrollingGalleryFrame.Factory(), new NYPTrendingScrollingGalleryFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new ColumnistFrame.Factory(), new ColumnistFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NypTagFrame.Factory(), new NypTagFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPInlineCommentsFrame.Factory(), new NYPInlineCommentsFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPSportsPlusBannerFrame.Factory(), new NYPSportsPlusBannerFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new VerticalContainerFrame.Factory(), new VerticalContainerFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new RundownFrame.Factory(), new RundownFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new SportsPlusPaywallFrame.Factory(), new SportsPlusPaywallFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPGracenoteFrame.Factory(), new NYPGracenoteFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NYPBodyPremiumFrame.Factory(), new NYPBodyPremiumFrame.ViewHolderFactory());
        FrameRegistryHelper.registerFrames(frameRegistry);
        // Removing the ScreenFrame factory by its type key means the registry no longer finds a
        // factory for that type, even if the superclass or the helper added one.
        frameRegistry.getFactories().remove(new ScreenFrame.Factory().typeKey());
    }

    @Override
    public void registerTheaters(TypeRegistry<Theater<?, ?>> theaterRegistry) {
        super.registerTheaters(theaterRegistry);
        // The raw TypeRegistry.Entry cast lets these entries pass the registry's wildcard
        // Theater<?, ?> generic type.
        theaterRegistry.register((TypeRegistry.Entry) new NYPArticleTheater.ArticleTheaterEntry());
        theaterRegistry.register((TypeRegistry.Entry) new NYPCollectionTheater.NACollectionTheaterEntry());
    }

    @Override
    protected Class<? extends VendorExtensions> vendorExtensionsType() {
        return NYPVendorExtensions.class;
    }
}
