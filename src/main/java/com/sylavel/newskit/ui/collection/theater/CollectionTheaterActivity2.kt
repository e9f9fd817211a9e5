/*
 * Shows the screens of one theater in a view pager, with optional top tabs built from the app's
 * TOP navigation for that theater. When an app arrives, loadTheater settles the theaterId and the
 * screen ids, and the superclass then builds a CollectionTheaterAdapter through createAdapter and
 * a TheaterWithTabsListener through createPagerListener. The adapter reports back through
 * onScreenLoaded, and swipes arrive through onPageSelected. Both send a screen event and watch
 * frame visibility for the page being shown. NKAppConfig is injected in onCreate and is readable
 * only after that.
 */
package com.sylavel.newskit.ui.collection.theater

import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.ActionMenuView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.TheaterActivity2
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.util.Util
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import timber.log.Timber

/**
 * Wrapper class to support having multiple screens, and if necessary custom tablayouts.
 */
open class CollectionTheaterActivity2 : TheaterActivity2(),
        HasNewsKitTheaterComponent, ApplicationHandler, TheaterAdapter.ScreenLoadListener<CollectionScreen<*>> {

    /**
     * These ids are open so subclasses can use their own layout's tab views; the color background
     * id defaults to the tabs container, so the container itself receives the bar color.
     */
    protected open val tabsId = R.id.collection_tab_layout

    protected open val tabsContainerId = R.id.collection_tab_bg

    protected open val tabBarColorBackgroundId = tabsContainerId

    protected open val tabBarImageBackgroundId = R.id.collection_tab_img_bg

    /**
     * Keyed by pager position and filled in onScreenLoaded; a later load at the same position
     * replaces the earlier entry.
     */
    protected var vendorExtensions = SparseArray<VendorExtensions>()

    protected val nkAppConfig: NKAppConfig
        get() = injected.nkAppConfig

    /**
     * A PublishSubject, so subscribers only receive values emitted after they subscribe.
     */
    private val canDisplayMessageBanner: Subject<Boolean> = PublishSubject.create<Boolean>()

    override fun getTheaterSubcomponent() = super.getTheaterSubcomponent() as NewsKitTheaterSubcomponent

    override fun canDisplayMessageBanner(): Observable<Boolean> = canDisplayMessageBanner

    /**
     * Holds the layout that started a manual refresh, so a failed load can stop its animation; it
     * is cleared when the app loads or fails.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null

    override val layoutId: Int = R.layout.activity_theater_collection

    override val rootLayoutId: Int = R.id.theater_content_root_layout

    /**
     * Finds the collection specific [tabs] and tab bar backgrounds within the layout.
     */
    override fun initViews() {
        super.initViews()
        tabs = findViewById(tabsId)
        tabBarColorBackground = findViewById(tabBarColorBackgroundId)
        tabBarImageBackground = findViewById(tabBarImageBackgroundId)

        // Local copies let the nullable properties smart-cast, and initialisation stops early if
        // the layout has no tabs or no pager.
        val _tabs = tabs
        if (_tabs == null) return

        val cp = currentViewPager
        if (cp == null) return

        _tabs.setupWithViewPager(cp)

        // When the pager's adapter changes, set up the tabs again with the app's titles.

        fun reloadTabs() {
            val appLocal = app
            if (appLocal != null) {
                _tabs.setupWithTitles(
                    getTitles(appLocal)
                )
            }
        }
        val pager = currentViewPager
        if (pager != null) {
            pager.addOnAdapterChangeListener { _, _, _->
                reloadTabs()
            }
        }
    }

    /**
     * Flattens the TOP navigation groups in order and maps each item to its screenId, or its
     * theaterId when screenId is null; groups [[a,b],[c]] give [a,b,c]. Without a navigation or
     * groups, it falls back to the theater's own screenIds, or an empty list if the theater is
     * unknown.
     */
    protected open fun getScreenIds(app: App<*>): List<String> {

        val navigation = app.getNavigation(Navigation.NavigationType.TOP, theaterId)
        var ids = if (navigation?.groups == null) null else {
            val screens = navigation.groups
                ?.flatMap { it.items ?: emptyList() }
                ?.map {it.screenId ?: it.theaterId }
            screens
        }
        if(ids == null) {
            ids = app.getTheater(theaterId)?.screenIds ?: emptyList()
        }
        return ids
    }

    /**
     * Flattens the same groups in the same order as getScreenIds, so title i belongs to screen i;
     * it is empty when there is no TOP navigation.
     */
    protected open fun getTitles(app: App<*>): List<String> {
        val navigation = app.getNavigation(Navigation.NavigationType.TOP, theaterId)
        return navigation?.groups
            ?.flatMap { it.items ?: emptyList() }
            ?.map { it.name.text }
            ?: emptyList()
    }


    /**
     * The theaterId must be settled first because getScreenIds looks it up, and screenIds must be
     * set before super runs because createAdapter reads them.
     */
    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        updateTheaterId(app)
        screenIds = getScreenIds(app)
        super.loadTheater(app, startWithNetwork)
    }

    /**
     * Throws IllegalStateException if loadTheater has not provided a theaterId and screen ids.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean) =
        theaterId?.let { theaterId ->
            screenIds?.let { screenIds ->
                CollectionTheaterAdapter(
                    this,
                    theaterId,
                    screenIds,
                    app,
                    startWithNetwork,
                    sourceInitiation,
                    this,
                    this
                )
            } ?: throw IllegalStateException("createAdapter called with a null screenIds.")
        } ?: throw IllegalStateException("createAdapter called with a null theaterId.")

    /**
     * The cast throws ClassCastException for an app that is not a BaseNewskitApp; with null
     * metadata the theaterId stays null.
     */
    protected open fun updateTheaterId(app: App<*>) {
        // Keep a theaterId that is already set.
        if (theaterId != null) return
        val metadata = (app as BaseNewskitApp).metadata as AppMetadata?
        if (metadata != null) {
            theaterId = metadata.homeTheater
        } else {
            Timber.d("Null metadata found on app $app, keeping the theaterId $theaterId")
        }
    }

    /**
     * Derives screen ids and titles again from the given app instead of using the stored
     * screenIds; it throws if the toolbar or bar style manager is missing.
     */
    override fun createPagerListener(app: App<*>) =
        toolbar?.let { toolbar ->
            barStyleManager?.let { barStyleManager ->
                val screenIds = getScreenIds(app)
                TheaterWithTabsListener(
                    this,
                    toolbar,
                    barStyleManager,
                    screenIds,
                    getTitles(app),
                    colorStyles,
                    imageLoader,
                    nkAppConfig,
                    colorStyleHelper,
                    barStyleApplier,
                    ::onPageSelected,
                    tabs,
                    tabBarColorBackground,
                    tabBarImageBackground
                )
            } ?: throw IllegalStateException("createPagerListener called with a null barStyleManager.")
        } ?: throw IllegalStateException("createPagerListener called with a null toolbar.")

    protected var tabs: TabLayoutStyleableText? = null
        private set

    protected var tabBarColorBackground: View? = null
        private set

    protected var tabBarImageBackground: ImageView? = null
        private set

    /**
     * Returns null when tabs are hidden, so the superclass gets no container to work with.
     */
    override val topTabsContainer: ViewGroup?
        get() = if(shouldDisplayTabs()) findViewById(tabsContainerId) else null

    override fun onCurrentScreenChanged(newScreen: Screen<*>) {
    }

    /**
     * The container can be null when the page has not loaded yet; in that case onScreenLoaded
     * sends the event once the page arrives.
     */
    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        getContainerViewByPosition(pageSelected)?.let {
            sendScreenEvent(it.containerInfo, getCurrentScreenTriggerEventType())
        }
        subscribeToFramesVisibleChanged(
            position = pageSelected
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.collection_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.text_scale) {
            textScaleCycler.call()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every ActionMenuView child of the toolbar gets a transparent background; other children are
     * skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        // Make the backgrounds of the toolbar's action menus transparent.
        toolbar?.also {toolbar ->
            for(i in 0 until toolbar.childCount) {
                val bar = toolbar.getChildAt(i) as? ActionMenuView ?: continue
                bar.setBackgroundResource(android.R.color.transparent)
            }
        }
        return true
    }

    /**
     * The refresh reference is dropped before super handles the loaded app.
     */
    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        swipeRefresh = null

        super.onAppLoaded(app, fromExplicitNetworkRequest)

        // Hides the tab bar background when shouldDisplayTabs decides against tabs.
        if(!shouldDisplayTabs()) tabBarColorBackground?.visibility = View.GONE
    }

    override fun refreshApplication(swipeRefresh: SwipeRefreshLayout) {
        this.swipeRefresh = swipeRefresh
        // The argument true asks loadApp to start with the network.
        loadApp(true)
    }

    override fun showLoadMessage(message: String, actionText: String, action: Runnable) {
        super.showLoadMessage(message, actionText, action)

        // Tells subscribers that no message banner may be shown while the load message is visible.
        canDisplayMessageBanner.onNext(false)
    }

    override fun errorLoadingApp(throwable: Throwable) {
        // Stops the pull-to-refresh spinner if a manual refresh started this load.
        Util.clearRefreshAnimation(swipeRefresh)
        swipeRefresh = null

        super.errorLoadingApp(throwable)
    }

    /**
     * If the app has navigations, tabs are shown only when a TOP navigation exists for this
     * theater. If no app is loaded or it has no navigations, tabs are shown only when the
     * navigation drawer is disabled in the config.
     */
    protected open fun shouldDisplayTabs() : Boolean {
        val app = app
        val b = app?.navigations?.let {
            app.getNavigation(Navigation.NavigationType.TOP, theaterId) != null
        }
        return b ?: !nkAppConfig.navigationDrawerEnabled
    }

    /**
     * Every loaded screen stores its vendor extensions, but frames, the screen event and
     * visibility tracking run only for the page currently shown, so pages loading off-screen are
     * skipped until they are selected.
     */
    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        Timber.d("Collection loaded: ${screen.id}")
        (screen.metadata as CollectionScreenMetadata?)?.vendorExtensions?.let {
            vendorExtensions.put(position, it)
        }
        if(currentViewPager?.currentItem == position) {
            injectFrames()
            getContainerViewByPosition(position).also {
                it?.let {
                    sendScreenEvent(it.containerInfo, getCurrentScreenTriggerEventType())
                }
            }
            subscribeToFramesVisibleChanged(
                position = position
            )

            onCurrentScreenChanged(screen)
        }
    }

    /**
     * A failed screen load is ignored here.
     */
    override fun onScreenFailed(position: Int, error: Throwable) {
        // no-op
    }

    /**
     * Serves as the injection target, since the activity itself is not injected; reading
     * nkAppConfig before injection throws UninitializedPropertyAccessException.
     */
    class Injected {
        @Inject
        lateinit var nkAppConfig: NKAppConfig
    }

    private val injected = Injected()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs only after super.onCreate returns, so nkAppConfig cannot be read during
        // the superclass's onCreate.
        getTheaterSubcomponent().inject(injected)
    }
}
