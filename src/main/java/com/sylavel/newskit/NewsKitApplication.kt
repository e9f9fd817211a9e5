/*
 * Base Android application that builds the dependency-injection component, fills the framework's
 * type registries and starts app-wide services. A concrete subclass calls initializeNewsKitApp
 * with its config. That call lets ad extensions add providers to the config, builds the component
 * through initializeScreenKitApp and sets up extension subcomponents. It then stores the
 * component, injects this application and, unless the UI-test flag is set, starts logging, a
 * connectivity receiver, phone info and a one-shot offline prefetch. The register overrides add
 * the superclass entries first, then built-in frames and theaters where present, then each
 * extension's entries in list order.
 */
package com.sylavel.newskit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.google.gson.Gson
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.di.ScreenKitComponentAccessor
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.util.TypeRegistry
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.NewsKitComponentAccessor
import com.sylavel.newskit.di.app.DaggerNewsKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.extensions.NewskitAdExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.frame.AdFrame
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BannerFrame
import com.sylavel.newskit.frame.BlockQuoteFrame
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.frame.BylineFrame
import com.sylavel.newskit.frame.CaptionFrame
import com.sylavel.newskit.frame.DividerFrame
import com.sylavel.newskit.frame.DynamicInsetFrame
import com.sylavel.newskit.frame.EmptyBookmarkFrame
import com.sylavel.newskit.frame.ExpandableFrame
import com.sylavel.newskit.frame.FacebookFrame
import com.sylavel.newskit.frame.FollowFrame
import com.sylavel.newskit.frame.GalleryFrame
import com.sylavel.newskit.frame.GifFrame
import com.sylavel.newskit.frame.HuluFrame
import com.sylavel.newskit.frame.ImageFrame
import com.sylavel.newskit.frame.ImageGalleryFrame
import com.sylavel.newskit.frame.IndeterminateProgressFrame
import com.sylavel.newskit.frame.InstagramFrame
import com.sylavel.newskit.frame.ListElementFrame
import com.sylavel.newskit.frame.LocationFrame
import com.sylavel.newskit.frame.NextArticleFrame
import com.sylavel.newskit.frame.VelmenixFrame
import com.sylavel.newskit.frame.PullQuoteFrame
import com.sylavel.newskit.frame.RadioListFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.SoundCloudFrame
import com.sylavel.newskit.frame.TagArticleFrame
import com.sylavel.newskit.frame.TagCloudFrame
import com.sylavel.newskit.frame.TickerListFrame
import com.sylavel.newskit.frame.TitleFrame
import com.sylavel.newskit.frame.TwitterFrame
import com.sylavel.newskit.frame.VideoFrame
import com.sylavel.newskit.frame.VimeoFrame
import com.sylavel.newskit.frame.WeatherFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.newskit.frame.YouTubeFrame
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

/**
 * Abstract so that a concrete subclass supplies the config and triggers initialization; it also
 * hands WorkManager its configuration through Configuration.Provider.
 */
abstract class NewsKitApplication : ScreenKitApplication(), HasNewsKitComponent,
    Configuration.Provider {

    /**
     * Changed only by enableUITestFlag; onInjected reads it once, so it has to be set before
     * initializeNewsKitApp runs.
     */
    protected var isUITest: Boolean = false
        private set

    /**
     * Computed once, on first read, from extensions(); anything extensions() would return
     * differently afterwards is never seen by registration or initialization.
     */
    val newskitExtensions: List<NewskitExtension> by lazyNotThreadSafe {
        extensions()
    }
    /**
     * These injected fields are filled by inject(this) inside initializeNewsKitApp; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var schedulersProvider: SchedulersProvider

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * setupLogger and setPhoneInfo read this injected config, not the parameter passed to
     * initializeNewsKitApp.
     */
    @Inject
    internal lateinit var appConfig: NKAppConfig

    @Inject
    internal lateinit var networkReceiver: NetworkReceiver

    @Inject
    internal lateinit var offlineManager: OfflineManager

    /**
     * Assigned in initializeNewsKitApp just before injection; newsKitComponent throws until then.
     */
    private lateinit var component: NewsKitComponent

    /**
     * Default of no extensions, in which case every register method and initializeNewsKitApp does
     * only the built-in work.
     */
    protected open fun extensions(): List<NewskitExtension> = emptyList()

    /**
     * Must be called before initializeNewsKitApp for the flag to suppress the startup services in
     * onInjected.
     */
    protected fun enableUITestFlag() {
        isUITest = true
    }

    override fun onCreate() {
        super.onCreate()
        // Installs a process-wide RxJava error handler, replacing any handler set earlier.
        RxJavaPlugins.setErrorHandler(Consumer { error ->
            if (error !is UndeliverableException) {
                // Only undeliverable errors are merely logged; anything else is rethrown
                throw(RuntimeException(error))
            }
            // Nothing is printed if no Timber tree is planted, for example before setupLogger or
            // when devMode is false.
            Timber.e(
                error,
                "UndeliverableException, subscriber has died before handling the error"
            )
        })

        // Turns on AppCompat's process-wide support for vector drawables referenced from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Resolved through NewsKitComponentAccessor on every read rather than from the stored
     * component field.
     */
    override val screenKitComponent: ScreenKitComponent
        get() = NewsKitComponentAccessor.extractNewsKitComponent(this)

    override val newsKitComponent: NewsKitComponent
        get() = component

    /**
     * Convenience overload that uses the generated Dagger builder and returns the component typed
     * as NewsKitComponent.
     */
    protected fun initializeNewsKitApp(appConfig: NKAppConfig): NewsKitComponent {
        return initializeNewsKitApp(appConfig, DaggerNewsKitComponent.builder())
    }

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
        // Extensions register after the superclass, so their actions are added on top of the
        // defaults.
        newskitExtensions.forEach { it.registerActions(registry) }
    }

    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
        // Same ordering as actions: superclass additions first, then each extension's.
        newskitExtensions.forEach { it.registerAdditions(registry) }
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)

        // Each frame type is registered as a pair: a factory that builds the frame and a factory
        // for its view holder.
        registry.registerFrame(ArticleFrame.Factory(), ArticleFrame.ViewHolderFactory())
        registry.registerFrame(TitleFrame.Factory(), TitleFrame.ViewHolderFactory())
        registry.registerFrame(BodyFrame.Factory(), BodyFrame.ViewHolderFactory())
        registry.registerFrame(BylineFrame.Factory(), BylineFrame.ViewHolderFactory())
        registry.registerFrame(ImageFrame.Factory(), ImageFrame.ViewHolderFactory())
        registry.registerFrame(CaptionFrame.Factory(), CaptionFrame.ViewHolderFactory())
        registry.registerFrame(PullQuoteFrame.Factory(), PullQuoteFrame.ViewHolderFactory())
        registry.registerFrame(TwitterFrame.Factory(), TwitterFrame.ViewHolderFactory())
        registry.registerFrame(YouTubeFrame.Factory(), YouTubeFrame.ViewHolderFactory())
        registry.registerFrame(ImageGalleryFrame.Factory(), ImageGalleryFrame.ViewHolderFactory())
        registry.registerFrame(GalleryFrame.Factory(), GalleryFrame.ViewHolderFactory())
        registry.registerFrame(InstagramFrame.Factory(), InstagramFrame.ViewHolderFactory())
        registry.registerFrame(AdFrame.Factory(), AdFrame.ViewHolderFactory())
        registry.registerFrame(DividerFrame.Factory(), DividerFrame.ViewHolderFactory())
        registry.registerFrame(BannerFrame.Factory(), BannerFrame.ViewHolderFactory())
        registry.registerFrame(VelmenixFrame.Factory(), VelmenixFrame.ViewHolderFactory())
        registry.registerFrame(NextArticleFrame.Factory(), NextArticleFrame.ViewHolderFactory())
        registry.registerFrame(ListElementFrame.Factory(), ListElementFrame.ViewHolderFactory())
        registry.registerFrame(BookmarkedArticleFrame.Factory(), BookmarkedArticleFrame.ViewHolderFactory())
        registry.registerFrame(VideoFrame.Factory(), VideoFrame.ViewHolderFactory())
        registry.registerFrame(EmptyBookmarkFrame.Factory(), EmptyBookmarkFrame.ViewHolderFactory())
        registry.registerFrame(GifFrame.Factory(), GifFrame.ViewHolderFactory())
        registry.registerFrame(FacebookFrame.Factory(), FacebookFrame.ViewHolderFactory())
        registry.registerFrame(ScrollingGalleryFrame.Factory(), ScrollingGalleryFrame.ViewHolderFactory())
        registry.registerFrame(HuluFrame.Factory(), HuluFrame.ViewHolderFactory())
        registry.registerFrame(WebViewFrame.Factory(), WebViewFrame.ViewHolderFactory())
        registry.registerFrame(DynamicInsetFrame.Factory(), DynamicInsetFrame.ViewHolderFactory())
        registry.registerFrame(BlockQuoteFrame.Factory(), BlockQuoteFrame.ViewHolderFactory())
        registry.registerFrame(SoundCloudFrame.Factory(), SoundCloudFrame.ViewHolderFactory())
        registry.registerFrame(VimeoFrame.Factory(), VimeoFrame.ViewHolderFactory())
        registry.registerFrame(TickerListFrame.Factory(), TickerListFrame.ViewHolderFactory())
        registry.registerFrame(TagArticleFrame.Factory(), TagArticleFrame.ViewHolderFactory())
        registry.registerFrame(TagCloudFrame.Factory(), TagCloudFrame.ViewHolderFactory())
        registry.registerFrame(WeatherFrame.Factory(), WeatherFrame.ViewHolderFactory())
        registry.registerFrame(FollowFrame.Factory(), FollowFrame.ViewHolderFactory())
        registry.registerFrame(ScreenFrame.Factory(), ScreenFrame.ViewHolderFactory())
        registry.registerFrame(ExpandableFrame.Factory(), ExpandableFrame.ViewHolderFactory())
        registry.registerFrame(LocationFrame.Factory(), LocationFrame.ViewHolderFactory())
        registry.registerFrame(IndeterminateProgressFrame.Factory(), IndeterminateProgressFrame.ViewHolderFactory())
        registry.registerFrame(RadioListFrame.Factory(), RadioListFrame.ViewHolderFactory())

        // Extension frames are registered last, after every built-in frame.
        newskitExtensions.forEach { it.registerFrames(registry) }
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
        // Each theater entry supplies its type key and parameter class, which are registered
        // together.
        ArticleTheater.ArticleTheaterEntry().let { registry.register(it.typeKey(), it.paramClass()) }
        CollectionTheater.CollectionTheaterEntry().let { registry.register(it.typeKey(), it.paramClass()) }

        newskitExtensions.forEach { it.registerTheaters(registry) }
    }

    /**
     * The Disposable returned by subscribe is dropped, which is why the CheckResult lint is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    protected fun setPhoneInfo() {
        // The phone info is set only when a default display exists; otherwise analyticsManager
        // keeps whatever phoneInfo it had.
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        if (display != null) {
            val point = Point()
            // getSize fills the point in pixels; a 1080 by 1920 display gives screenRes
            // "1080x1920".
            display.getSize(point)
            val screenRes = "${point.x}x${point.y}"

            // The advertising id is fetched on the high-priority scheduler and delivered on the
            // main thread, where phoneInfo is set. On error, phoneInfo is left unset and only a
            // log line is written.
            appConfig.adManager.adInfoProvider.getAdvertisingId(this)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deviceId ->
                    analyticsManager.phoneInfo = PhoneInfo(screenRes, deviceId)
                }, { error ->
                    Timber.e(error, "Error obtaining advertisingIdInfo, not setting the PhoneInfo")
                })
        } else {
            Timber.d("display is null, not setting the PhoneInfo")
        }
    }

    /**
     * Plants the debug tree only in devMode. Subclasses may override to plant other trees; it runs
     * once per initialization, from onInjected.
     */
    protected open fun setupLogger() {
        if (appConfig.devMode) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Lets ad extensions register their providers, builds the component from [componentBuilder],
     * initializes extension subcomponents and injects this application.
     */
    protected fun <C : NewsKitComponent, B : NewsKitComponent.Builder<C, B>> initializeNewsKitApp(
        appConfig: NKAppConfig,
        componentBuilder: NewsKitComponent.Builder<C, B>
    ): C {
        // Keeps only the extensions that are ad extensions, in their list order.
        val adProviders = newskitExtensions.filterIsInstance<NewskitAdExtension>()

        val finalAppConfig = if (adProviders.isNotEmpty()) {
            // If we have ad providers, add them to the config builder and rebuild
            with(appConfig.builder) {
                // All ad extensions register onto the same builder, and a single build produces
                // the config.
                adProviders.forEach { adExtension ->
                    adExtension.registerAdProviders(this)
                }
                build()
            }
        } else {
            // If no providers, don't bother rebuilding the config
            appConfig
        }

        // The builder receives the same final config that initializeScreenKitApp gets, so both see
        // any registered ad providers.
        componentBuilder.appConfig(finalAppConfig)
        val newComponent = initializeScreenKitApp(finalAppConfig, componentBuilder)

        // Extension subcomponents are initialized once the component exists, but before it is
        // stored and before this application is injected.
        newskitExtensions
            .filterIsInstance<DINewskitExtension<*>>()
            .forEach { diExtension ->
                diExtension.initSubcomponent(newComponent)
            }

        // Stored before inject and onInjected so that newsKitComponent is readable while the
        // startup services run.
        component = newComponent

        // Injection happens before onInjected, so the receiver, config and managers it uses are
        // already populated.
        @Suppress("UNCHECKED_CAST")
        return newComponent
            .also { it.inject(this) }
            .also { onInjected() }
    }

    private fun onInjected() {
        // In UI-test mode none of the startup work happens: no logger, no connectivity receiver,
        // no phone info and no prefetch.
        if (!isUITest) {
            setupLogger()

            // Registers for the connectivity-change broadcast at runtime; nothing here unregisters
            // the receiver.
            val filter = IntentFilter().also { it.addAction(ConnectivityManager.CONNECTIVITY_ACTION) }
            registerReceiver(networkReceiver, filter)
            setPhoneInfo()
            // Registered after injection, so offlineManager is set by the time the first activity
            // is created.
            registerActivityLifecycleCallbacks(OfflinePrefetchStarter())
        }
    }

    /**
     * One-shot callback. When the first activity is created, it starts the offline prefetch and
     * then unregisters itself, so later activities do not start it again.
     */
    private inner class OfflinePrefetchStarter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            offlineManager.startPrefetch()
            unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * The remaining lifecycle callbacks are intentionally empty; only creation matters here.
         */
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Gives WorkManager a configuration that creates workers through WorkerFactoryImpl.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(WorkerFactoryImpl())
            .build()

    /**
     * Resolved through ScreenKitComponentAccessor, unlike screenKitComponent, which goes through
     * NewsKitComponentAccessor.
     */
    override fun screensComponent(): com.news.screens.di.app.ScreenKitComponent =
        ScreenKitComponentAccessor.extractScreenKitComponent(this)
}
