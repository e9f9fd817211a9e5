/*
 * An abstract screen host that loads an app model, then a theater of screens, and pages through
 * those screens in a ViewPager. It can also show a navigation drawer, a styled toolbar and a
 * persisted screen docked below the pager. onCreate reads intent extras and saved state, injects
 * dependencies into a holder object, and builds the views. It then either reuses a restored App or
 * loads one. From there the chain is setApp, onAppLoaded, loadTheater and executeLoadTheater, and
 * on success onTheaterLoaded installs the subclass adapter and a pager listener. Load failures go
 * to errorLoadingApp, which shows a retry banner or an error view. Rx subscriptions are handed to
 * the view model, and frame result callbacks are held by request code until onActivityResult.
 */
package com.news.screens.ui.theater

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.frames.Frame
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.Router
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.misc.frameOwner.ActivityCallback
import com.news.screens.ui.misc.frameOwner.FrameOwner
import com.news.screens.ui.misc.withArguments
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.Util
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Subclasses must supply createAdapter and onCurrentScreenChanged. Most other steps are open, so a
 * subclass can replace single stages of the load and view setup.
 */
abstract class TheaterActivity2 :
    AppCompatActivity(),
    HasScreenKitTheaterComponent,
    FrameOwner,
    NavigationView.OnNavigationItemSelectedListener,
    PersistedScreenView {

    /**
     * Internals
     */
    protected lateinit var theaterActivityViewModel: TheaterActivityViewModel

    /**
     * Filled by the theater subcomponent early in onCreate. Every dependency accessor below reads
     * from this holder, so none of them may be used before that injection step.
     */
    private val injected = Injected()

    /**
     * Field-injection target. Each field is lateinit, so reading one before
     * ScreenKitTheaterSubcomponent.inject has run throws UninitializedPropertyAccessException.
     */
    class Injected {
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var appRepository: AppRepository

        @Inject
        lateinit var theaterRepository: TheaterRepository

        @Inject
        lateinit var imageLoader: ImageLoader

        @Inject
        lateinit var schedulersProvider: SchedulersProvider

        @Inject
        lateinit var theaterActivityViewModelFactory: TheaterActivityViewModelFactory

        @Inject
        lateinit var requestParamsBuilder: RequestParamsBuilder

        @Inject
        lateinit var router: Router

        @Inject
        lateinit var colorStyleHelper: ColorStyleHelper

        @Inject
        lateinit var barStyleApplier: BarStyleApplier

        @Inject
        lateinit var textScaleCycler: TextScaleCycler

        @Inject
        lateinit var theaterScreensLoadConfig: TheaterScreensLoadConfig

        @Inject
        lateinit var eventBus: EventBus
    }

    /**
     * layout
     */
    protected open val layoutId: Int = R.layout.theater_content
    /**
     * These open ids let a subclass use its own layout. Getters such as rootLayout and
     * contentViewGroup look them up with findViewById on every access, so they must match views
     * inside layoutId.
     */
    protected open val rootLayoutId: Int = R.id.theater_content_root_layout
    protected open val animatorId: Int = R.id.animator
    protected open val contentId: Int = R.id.content
    protected open val errorId: Int = R.id.error
    protected open val retryId: Int = R.id.retry
    protected open val screenPagerId: Int = R.id.screen_pager
    protected open val snackbarId: Int = R.id.stickybanner
    protected open val persistedScreenContainerId: Int = R.id.persisted_screen_container
    protected open val drawerLayoutId: Int = R.id.drawer_layout
    protected open val navigationViewId: Int = R.id.navigation_view
    protected open val toolbarId: Int = R.id.toolbar
    /**
     * Evaluated on first access, so it depends on the content view already being set. R.id.loading
     * wins over R.id.progress_bar, and when neither view exists the value is null and
     * showLoadingProgressBar does nothing.
     */
    protected open val progressId: Int? by lazyNotThreadSafe {
        when {
            findViewById<View?>(R.id.loading) != null -> R.id.loading
            findViewById<View?>(R.id.progress_bar) != null -> R.id.progress_bar
            else -> null
        }
    }

    /**
     * Views
     */
    protected var animator: BetterViewAnimator? = null
        private set

    protected var snackbarLayout: PermanentSnackbarLayout? = null
        private set

    protected var content: FrameLayout? = null
        private set

    protected var drawerLayout: DrawerLayout? = null
        private set

    protected var navigationView: NavigationView? = null
        private set

    /**
     * Set by initToolbar only when the layout has a toolbar. createPagerListener throws if it is
     * still null when a theater finishes loading.
     */
    protected var toolbar: Toolbar? = null

    protected var actionBarDrawerToggle: ActionBarDrawerToggle? = null
        private set

    protected var theaterAdapter: TheaterAdapter<*>? = null
        private set

    protected var currentViewPager: ViewPager? = null
        private set

    /**
     * Page index shown by the pager. It is restored from saved state and read by
     * setupNavigationView and onTheaterLoaded. onPageSelected updates it only after the previous
     * page has been told it will disappear.
     */
    var currentScreenIndex: Int = 0

    override val rootLayout: ViewGroup
        get() = findViewById(rootLayoutId)

    /**
     * This layout has no tab containers, so both tab getters return null.
     */
    override val topTabsContainer: ViewGroup?
        get() = null

    override val bottomTabsContainer: ViewGroup?
        get() = null

    override val contentViewGroup: ViewGroup
        get() = findViewById(animatorId)

    /**
     * initViews creates a container with this id only when persisted screens are enabled.
     */
    override val persistedScreenContainer: ViewGroup?
        get() = findViewById(persistedScreenContainerId)

    protected var persistedScreenPresenter: PersistedScreenPresenter? = null
        private set

    // The frames' result callbacks, by request code, until their result comes back.
    private val activityCallbacks = SparseArray<ActivityCallback>()

    /**
     * Helper props
     */
    protected var theaterActivityTitle: String? = null
    protected var app: App<*>? = null
        private set
    protected var isRestoredState = false
        private set

    /** Passed along in intent. Can be null. */
    protected var screenIds: List<String>? = null
    protected var targetScreenId: String? = null
    protected var theaterId: String? = null
    /**
     * The getter returns a copy through toMap, so callers cannot change the stored map through it.
     */
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        get() = field.toMap()

    protected var barStyleManager: BarStyleManager? = null
        private set

    /**
     * Maps each drawer MenuItem built in setupNavigationView to its navigation item.
     * onNavigationItemSelected returns false for any item missing from this map.
     */
    protected var drawerNavigationItems: HashMap<MenuItem, Navigation.NavigationItem>? = null
        private set

    protected var theaterPagerListener: TheaterPagerListener? = null
        private set

    private val triggerEventTypeListener = TriggerEventTypeListener()
    /**
     * Turns the last pager gesture recorded by triggerEventTypeListener into an int code: tap
     * gives 0, swipe gives 1, and any other value gives -1.
     */
    protected fun getCurrentScreenTriggerEventType(): Int {
        return when (triggerEventTypeListener.lastTriggerEventType) {
            TriggerEventTypeListener.TriggerEventType.TAP -> 0
            TriggerEventTypeListener.TriggerEventType.SWIPE -> 1
            else -> -1
        }
    }

    protected var sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER

    private lateinit var theaterSubcomponent: ScreenKitTheaterSubcomponent

    /**
     * Accessors
     */
    protected val appConfig: SKAppConfig
        get() = injected.appConfig
    protected val appRepository: AppRepository
        get() = injected.appRepository
    protected val imageLoader: ImageLoader
        get() = injected.imageLoader
    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider
    protected val theaterActivityViewModelFactory: TheaterActivityViewModelFactory
        get() = injected.theaterActivityViewModelFactory
    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder
    protected val router: Router
        get() = injected.router
    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper
    protected val barStyleApplier: BarStyleApplier
        get() = injected.barStyleApplier
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler
    protected val theaterScreensLoadConfig: TheaterScreensLoadConfig
        get() = injected.theaterScreensLoadConfig
    protected val eventBus: EventBus
        get() = injected.eventBus
    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    /**
     * currentScreen
     */
    protected open fun getCurrentScreen(): Screen<*>? =
        currentBaseContainerView?.screen

    protected open val currentBaseContainerView: BaseContainerView<Screen<*>>?
        get() = currentViewPager?.let { getContainerViewByPosition(it.currentItem) }

    /**
     * Methods
     */
    protected open fun executeLoadTheater(app: App<*>, startWithNetwork: Boolean) {
        // Copied to locals so the null checks smart-cast. A null theaterId sends the activity to
        // the error UI, whose retry reloads the app, instead of requesting a theater.
        val theaterId = theaterId
        val screenIds = screenIds

        if (theaterId == null) {
            errorLoadingApp(
                IllegalStateException("Invalid state of the Activity while trying to load the theater: theaterId = $theaterId, screenIds = ${screenIds?.joinToString()}")
            )
            return
        }
        // The request carries the theater id, any known screen ids, the target screen and the same
        // off-screen limit that onTheaterLoaded later gives the pager.
        val params = requestParamsBuilder.buildParams(
            theaterId,
            screenIds,
            targetScreenId,
            theaterScreensLoadConfig.offScreenLoadLimit
        )

        // startWithNetwork picks forceFetch over the plain get. Work runs on the high-priority
        // scheduler, and results arrive on the main thread, where onTheaterLoaded changes views.
        val disposable = when {
            startWithNetwork ->
                theaterRepository.forceFetch(theaterId, params)
            else ->
                theaterRepository.get(theaterId, params)
        }
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { theater ->
                    onTheaterLoaded(
                        app,
                        theater,
                        startWithNetwork
                    )
                },
                { exception ->
                    Timber.e(exception, "error loading theater :: ${exception.message}")
                    // Both handlers run: first the general error UI with retry, then the open hook
                    // that also receives the app and the theater id.
                    errorLoadingApp(exception)
                    errorLoadingTheater(exception, app, theaterId)
                }
            )
        // Handed to the view model together with the other load subscriptions.
        theaterActivityViewModel.addDisposable(disposable)
    }

    /**
     * Default hook only logs. Subclasses can add theater-specific handling here; the generic error
     * UI has already been shown by then.
     */
    protected open fun errorLoadingTheater(throwable: Throwable?, app: App<*>, theaterId: String) {
        Timber.d("errorLoadingTheater() called with: app = [$app], theaterId = [$theaterId]")
    }

    /**
     * The retry action reloads the app through the repository's plain get, not forceFetch, and
     * then runs the whole app-then-theater chain again.
     */
    protected open fun errorLoadingApp(throwable: Throwable) {
        Timber.e(throwable, "Error loading App")
        val action = Runnable { loadApp(false) }
        // Chooses the UI by what is on screen. A failure while content is displayed keeps that
        // content and shows a banner. A failure during the first load, while the progress child is
        // shown, switches to the error child.
        if (animator?.displayedChildId == contentId) {
            // If content is displayed, show the message and retry button.
            val message = resources.getString(R.string.offline_banner_message)
            val actionText = resources.getString(R.string.retry)
            showLoadMessage(message, actionText, action)
        } else {
            // Content is not shown, so show the error screen.
            animator?.setDisplayedChildId(errorId)
            // The retry button is looked up inside the animator. If the error layout has no such
            // view, the error screen has no retry.
            animator?.findViewById<View?>(retryId)?.setOnClickListener { action.run() }
        }
    }

    /**
     * Locals allow smart casts. The call is a no-op when either the animator or a progress view is
     * missing.
     */
    protected open fun showLoadingProgressBar() {
        val animator = animator
        val progressId = progressId

        if (animator == null || progressId == null) {
            return
        }
        animator.setDisplayedChildId(progressId)
    }

    /**
     * Text and action are cleared along with hiding, so a stale retry action does not survive into
     * the next message.
     */
    protected open fun dismissLoadMessage() {
        snackbarLayout?.run {
            visibility = View.GONE
            setText("")
            setAction("", null)
        }
    }

    /**
     * Pages are found by a view tag equal to their Int position. Positions whose view isn't
     * attached to the pager, such as pages beyond the off-screen limit, give null.
     */
    protected open fun getContainerViewByPosition(position: Int): BaseContainerView<Screen<*>>? {
        return currentViewPager?.let {
            it.findViewWithTag<BaseContainerView<Screen<*>>?>(position)
        }
    }

    /**
     * Only one screen's frames are observed at a time: the old subscription is disposed before the
     * new one is stored. When no container exists at the position, the previous subscription stays
     * active. Errors are swallowed by the empty handler.
     */
    protected open fun subscribeToFramesVisibleChanged(position: Int) {
        getContainerViewByPosition(position)?.let { screenContainerView ->
            theaterActivityViewModel.framesDisposable.dispose()
            theaterActivityViewModel.framesDisposable = screenContainerView.framesObservable.subscribe(
                { onFramesOfVisibleScreenUpdate(it) }, {})
        }
    }

    /**
     * A null containerInfo is logged and dropped. Otherwise a ScreenLoaded event is posted with
     * the container's type and the given trigger code.
     */
    protected fun sendScreenEvent(containerInfo: ContainerInfo?, triggerEventType: Int) {
        if (containerInfo == null) {
            Timber.d("sendScreenEvent called with a null containerInfo, skipping.")
            return
        }

        eventBus.send(ScreenLoaded(containerInfo.type, containerInfo, triggerEventType))
    }

    /**
     * Every result is also posted to the event bus, whether or not a frame registered a callback
     * for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback is removed before it is invoked, so each registration fires at most once.
        // Request codes with no registration skip this step.
        activityCallbacks[requestCode]?.let { callback ->
            activityCallbacks.remove(requestCode)
            callback.onActivityResult(requestCode, resultCode, data)
        }
        eventBus.send(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * Default hook only logs how many frames became visible.
     */
    protected open fun onFramesOfVisibleScreenUpdate(frames: List<Frame<*>>) =
        Timber.i("Visible Frames updated %d", frames.size)

    protected open fun injectFrames() {
        // The method stops only when the flag is explicitly false. Otherwise the current page's
        // container injects its frames.
        if (appConfig.injectFramesOnSwipe == false) return
        currentBaseContainerView?.injectFrames()
    }

    /**
     * This is a no-op until onTheaterLoaded has created the pager listener.
     */
    protected open fun applyBarStyle(barStyle: BarStyle, title: String) {
        theaterPagerListener?.applyBarStyle(barStyle, title)
    }

    /**
     * screenIds from the intent or saved state win. The app's theater definition fills them in
     * only when they are null or empty, or when no theater matches theaterId.
     */
    protected open fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        // Ensure there are screenIds to load
        app.getTheater(theaterId)?.let { theater ->
            if (screenIds.isNullOrEmpty())
                screenIds = theater.screensIds
        }

        executeLoadTheater(app, startWithNetwork)
    }

    /**
     * Falls back to an empty list when the app has no theme or no bar styles.
     */
    protected open fun createBarStyleManager(app: App<*>): BarStyleManager =
        BarStyleManager(app.theme?.barStyles ?: emptyList())

    /**
     * The bar style manager must exist before onAppLoaded starts the theater load, because
     * createPagerListener throws when barStyleManager is null.
     */
    protected open fun setApp(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        this.app = app

        barStyleManager = createBarStyleManager(app)

        navigationView?.apply {
            setupNavigationView(this, app, currentScreenIndex)
        }

        onAppLoaded(app, fromExplicitNetworkRequest)
    }

    /**
     * The application context must implement HasScreenKitComponent; otherwise this cast throws
     * ClassCastException.
     */
    protected open fun buildTheaterSubcomponent(): ScreenKitTheaterSubcomponent {
        val appComponent = (applicationContext as HasScreenKitComponent).screenKitComponent
        return appComponent.theaterSubcomponentBuilder()
            .activity(this)
            .build()
    }

    /**
     * Order matters here. initParams runs first so that a restored App is known. Injection comes
     * before super.onCreate, and the view model is created after injection because its factory
     * comes from the injected holder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initParams(getIntent(), savedInstanceState)
        theaterSubcomponent = buildTheaterSubcomponent().also {
            it.inject(injected)
        }
        inject()

        super.onCreate(savedInstanceState)

        theaterActivityViewModel = theaterActivityViewModelFactory.create(TheaterActivityViewModel::class.java)

        // The layout must be set before initViews, and before progressId is first read, because
        // both look views up by id.
        setContentView(layoutId)
        Util.filterTouchesWhenObscured(this)

        initViews()

        // Only initParams sets app, and only from saved state. So a recreated activity reuses the
        // restored App without a network request, while a fresh start loads it from the
        // repository.
        app.let { app ->
            isRestoredState = app != null
            if (app == null) {
                loadApp(false)
            } else {
                setApp(app, false)
            }
        }
    }

    /**
     * Hook for subclass injection. It runs after the holder is injected and before super.onCreate.
     */
    protected open fun inject() {}

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter react once the activity is destroyed.
        theaterAdapter?.willDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the selected screen from the page adapter.
        currentViewPager?.currentItem?.let { outState.putInt(CURRENT_SCREEN, it) }
        // Save the theater id.
        outState.putString(THEATER_ID, theaterId)
        // Copied into an ArrayList because Bundle stores string lists only as ArrayList.
        // THEATER_ID and SCREEN_IDS are always written, even when null.
        outState.putStringArrayList(SCREEN_IDS, screenIds?.let { ArrayList(it) })

        // The whole App is saved, so onCreate can restore it and skip loading.
        outState.putSerializable(APP_STATE, app)
        // Stored as a HashMap so the map is Serializable.
        outState.putSerializable(COLOR_STYLES, HashMap(colorStyles))
        super.onSaveInstanceState(outState)
    }

    /**
     * Intent extras are read first, and saved state then overrides them. For example, an intent
     * theater id "a" with a saved id "b" ends up as "b".
     */
    protected open fun initParams(intent: Intent?, savedState: Bundle?) {
        intent?.run {
            theaterActivityTitle = getStringExtra(TITLE)
            theaterId = getStringExtra(THEATER_ID)
            screenIds = getStringArrayListExtra(SCREEN_IDS)
            targetScreenId = getStringExtra(TARGET_SCREEN_ID)
            // The safe cast gives an empty map when the extra is missing or is not a HashMap.
            colorStyles = (getSerializableExtra(COLOR_STYLES) as? HashMap<String, ColorStyle>)
                ?: emptyMap()
        }

        // Restored state overrides Intent state, if needed.
        savedState?.also { outState ->
            app =
                (outState.getSerializable(APP_STATE) as? App<*>)
            // onSaveInstanceState always writes these keys, so on a restore they replace the
            // intent values, even when the saved value is null.
            if (outState.containsKey(THEATER_ID)) {
                theaterId = outState.getString(THEATER_ID)
            }
            if (outState.containsKey(SCREEN_IDS)) {
                screenIds = outState.getStringArrayList(SCREEN_IDS)
            }
            currentScreenIndex = outState.getInt(CURRENT_SCREEN, 0)
            colorStyles = (outState.getSerializable(COLOR_STYLES) as? HashMap<String, ColorStyle>)
                ?: emptyMap()
        } ?: run {
            // Without saved state, the pager starts on the first page.
            currentScreenIndex = 0
        }
    }

    /**
     * The progress child is shown at once, so the screen shows loading until a theater or an error
     * arrives.
     */
    protected open fun initViews() {
        animator = findViewById(animatorId)
        content = findViewById(contentId)

        showLoadingProgressBar()

        // Early-out if the screen pager already exists, skipping all the view setup.
        if (content?.findViewById<View?>(screenPagerId) != null) return

        // When the early-out above returns, this line and everything after it are skipped.
        // snackbarLayout, the drawer, the toolbar and currentViewPager then stay unset by this
        // call.
        snackbarLayout = findViewById(snackbarId)

        // set up the screen pager
        createViewPager().run {
            // Listeners are added before the pager is attached. By default this is only
            // triggerEventTypeListener.
            initialPageChangeListeners.forEach {
                addOnPageChangeListener(it)
            }
            // The id lets initViews detect an existing pager and lets views be found later.
            setId(screenPagerId)

            // Without persisted screens, the pager fills the content frame directly.
            if (!appConfig.persistedScreensEnabled) {
                content?.addView(this)
            } else {
                // A RelativeLayout stacks two children. The persisted-screen container is pinned
                // to the bottom at wrap-content height, and the pager fills the space above it.
                val layout = RelativeLayout(this@TheaterActivity2)
                content?.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                val persistentScreenContainer = FrameLayout(this@TheaterActivity2).apply {
                    setId(persistedScreenContainerId)
                }
                var layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layout.addView(persistentScreenContainer, layoutParams)

                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The pager is anchored above the container by its fixed resource id.
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container)
                layout.addView(this, layoutParams)
            }

            // initDrawer must come before initToolbar, because the drawer toggle is created only
            // when drawerLayout is already set.
            initDrawer()
            initToolbar()

            // Assigned last. Until here, getCurrentScreen and getContainerViewByPosition return
            // null.
            currentViewPager = this
        }
    }

    /**
     * drawerLayout and navigationView stay null when the layout lacks those views. With the drawer
     * disabled in config, the drawer is locked closed.
     */
    protected open fun initDrawer() {
        navigationView = findViewById(navigationViewId)

        with(findViewById<DrawerLayout?>(drawerLayoutId)) {
            this?.setDrawerLockMode(
                if (appConfig.navigationDrawerEnabled) {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                } else {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                }
            )

            drawerLayout = this
        }
    }

    /**
     * Without a toolbar view the method returns early, and createPagerListener will later throw
     * for the null toolbar.
     */
    protected open fun initToolbar() {
        val toolbar = findViewById<Toolbar?>(toolbarId) ?: return
        this.toolbar = toolbar

        // The title is cleared, and the navigation icon is removed so that only the drawer toggle,
        // when one exists, supplies an icon.
        toolbar.navigationIcon = null
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null as CharSequence?)

        drawerLayout?.also {
            // The toggle is registered as a drawer listener, and syncState aligns its indicator
            // with the drawer's current open or closed state.
            actionBarDrawerToggle = ActionBarDrawerToggle(
                this,
                it,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close
            ).apply {
                it.addDrawerListener(this)
                syncState()
            }
        }
    }

    /**
     * networkOnly selects forceFetch over the plain get. Its value is also passed to setApp and
     * then on to the theater load. observeOn is given delayError true, so an error is delivered
     * only after items already emitted.
     */
    protected open fun loadApp(networkOnly: Boolean) {
        val disposable = when {
            networkOnly ->
                appRepository.forceFetch(appConfig.applicationId, emptyMap())
            else ->
                appRepository.get(appConfig.applicationId, emptyMap())
        }
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread(), true)
            .subscribe(
                { app -> setApp(app, networkOnly) },
                { exception -> errorLoadingApp(exception) }
            )
        theaterActivityViewModel.addDisposable(disposable)
        // Any retry banner is hidden once the reload is subscribed. The error handler may show it
        // again if the reload fails.
        dismissLoadMessage()
    }

    protected open fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * Sets the lock mode and the toggle's drawer indicator together, so the icon and swipe access
     * stay in step.
     */
    protected open fun setDrawerEnabled(enabled: Boolean) {
        drawerLayout?.run {
            setDrawerLockMode(
                if (enabled) {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                } else {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                }
            )
        }

        actionBarDrawerToggle?.isDrawerIndicatorEnabled = enabled
    }

    /**
     * Backed by a lateinit field, so calling this before onCreate builds the subcomponent throws.
     */
    override fun getTheaterSubcomponent(): ScreenKitTheaterSubcomponent = theaterSubcomponent

    /**
     * No message is shown when the layout has no snackbar view.
     */
    protected open fun showLoadMessage(message: String, actionText: String, action: Runnable) {
        with(snackbarLayout) {
            if (this != null) {
                visibility = View.VISIBLE
                setText(message)
                setAction(actionText) { action.run() }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Items not in drawerNavigationItems, or a map not built yet, return false and are not
        // handled.
        val navigationItem = (drawerNavigationItems ?: return false).get(item) ?: return false
        val screenId = navigationItem.screenId
        val theaterId = navigationItem.theaterId

        // The request is built from the app id and the item's theater id, with no screen list or
        // target.
        val params = requestParamsBuilder.buildParams(app?.id ?: "", theaterId, null, null)
        // Uses the plain get rather than forceFetch. Errors are only logged, and the method
        // returns true before the theater arrives.
        val disposable = theaterRepository.get(
            theaterId,
            params
        )
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { theater -> goToScreen(theater, screenId, navigationItem.name.text) },
                { t: Throwable? -> Timber.e(t) }
            )
        theaterActivityViewModel.addDisposable(disposable)
        return true
    }

    protected open fun onPageSelected(pageSelected: Int) {
        // Runs before currentScreenIndex is overwritten, so the old page is notified. Moving from
        // page 2 to 3 tells container 2 it will disappear and container 3 it will appear, then
        // sets the index to 3.
        getContainerViewByPosition(currentScreenIndex)?.willDisappear()
        getContainerViewByPosition(pageSelected)?.willAppear()
        currentScreenIndex = pageSelected
        // Frames are injected for the page that has just become current.
        injectFrames()

        // Update navigation view with current selected screen.
        screenIds?.let { screens ->
            screens.getOrNull(pageSelected)?.let(::updateNavigationViewSelection)
        }

        // The subclass hook runs last, after the index and drawer selection have been updated.
        getCurrentScreen()?.let(::onCurrentScreenChanged)
    }

    protected open fun updateNavigationViewSelection(selectedScreenId: String) {
        // Every item is set, so all items that don't match become unchecked.
        drawerNavigationItems?.entries?.forEach { (menuItem, navItem) ->
            menuItem.setChecked(shouldCheckNavigationItem(navItem, selectedScreenId))
        }
    }

    /**
     * Moves the pager to the given screen if it belongs to the currently shown theater.
     * @return True if navigation has occurred, false otherwise.
     */
    fun handleScreenRoute(screenId: String, theaterId: String): Boolean {
        // Moves only within the current theater. With screenIds [a, b, c] and the same theater id,
        // screen "c" sets the pager to 2 and returns true; any other theater returns false.
        val viewPager = currentViewPager
        val screenIds = screenIds
        return if (viewPager != null && this.theaterId == theaterId && screenIds != null && screenIds.contains(screenId)) {
            viewPager.setCurrentItem(screenIds.indexOf(screenId))
            true
        } else {
            false
        }
    }

    /**
     * Called on every successful theater load, and the result replaces the pager's adapter.
     */
    protected abstract fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*>

    /**
     * Hook to supply a custom ViewPager subclass.
     */
    protected open fun createViewPager(): ViewPager = ViewPager(this)

    /**
     * An override that leaves out triggerEventTypeListener stops tap and swipe gestures from being
     * recorded for getCurrentScreenTriggerEventType.
     */
    protected open val initialPageChangeListeners: List<ViewPager.OnPageChangeListener>
        get() = listOf(triggerEventTypeListener)

    /**
     * Needs toolbar, barStyleManager and screenIds, and throws IllegalStateException if any is
     * null. The final lambda is the only route from page selection to onPageSelected.
     */
    protected open fun createPagerListener(app: App<*>): TheaterPagerListener {
        val toolbarInternal = toolbar
        if (toolbarInternal == null) {
            throw IllegalStateException("getPagerListener called with a null toolbar")
        }
        val barStyleManagerInternal = barStyleManager
        if (barStyleManagerInternal == null) {
            throw IllegalStateException("getPagerListener called with a null barStyleManager")
        }
        val screenIdsInternal = screenIds
        if (screenIdsInternal == null) {
            throw IllegalStateException("getPagerListener called with a null screenIds")
        }

        return TheaterPagerListener(
            this,
            toolbarInternal,
            barStyleManagerInternal,
            screenIdsInternal,
            emptyList(),
            colorStyles,
            imageLoader,
            appConfig,
            colorStyleHelper,
            barStyleApplier,
            { onPageSelected(it) })
    }

    protected open fun setupNavigationView(
        navigationView: NavigationView,
        app: App<*>,
        currentlySelectedCollection: Int
    ) {
        // The menu is cleared and this activity is set as the listener before any early return. An
        // app without a left navigation for this theater therefore leaves an empty menu.
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.getMenu().clear()

        // The screen id at the given index, or null when the index is out of range or no ids are
        // known.
        val screenId = screenIds?.getOrNull(currentlySelectedCollection)
        val navigation = app.getNavigation(Navigation.NavigationType.LEFT, theaterId) ?: return

        navigation.groups?.run {
            val menuItems = HashMap<MenuItem, Navigation.NavigationItem>()
            // menuId keeps counting across groups, so ids are unique across submenus. Two groups
            // of 2 and 3 items get ids 0 to 4.
            var menuId = 0
            forEach { group ->
                val subMenu = navigationView.getMenu().addSubMenu(group.name?.text)
                group.items?.forEach { navigationItem ->
                    val menuItem = subMenu.add(
                        Menu.NONE,
                        menuId,
                        Menu.NONE,
                        navigationItem.name.text
                    )
                    menuItem.setChecked(shouldCheckNavigationItem(navigationItem, screenId))
                    menuItems.put(menuItem, navigationItem)
                    ++menuId
                }
            }
            // Replaces the previous map so that selection lookups match only the rebuilt menu.
            drawerNavigationItems = menuItems

            // Navigate to the currently selected screen.
            navigateTo(screenId)
        }
    }

    /**
     * A null screenId never checks an item. An item with a screenId checks on an exact match. An
     * item with no screenId and theaterId "t" checks when screenId is "t".
     */
    protected open fun shouldCheckNavigationItem(
        navigationItem: Navigation.NavigationItem,
        screenId: String?
    ): Boolean {
        val screenIdMatches = screenId == navigationItem.screenId
        val theaterNoScreenMatch = navigationItem.screenId == null && screenId == navigationItem.theaterId
        return screenId != null && (screenIdMatches || theaterNoScreenMatch)
    }

    protected open fun navigateTo(screenId: String?): Boolean {
        // Returns false when the screen isn't among the known ids.
        if (screenId == null || screenIds == null || !screenIds!!.contains(screenId)) {
            return false
        }
        currentViewPager?.apply {
            val position = screenIds?.indexOf(screenId) ?: -1
            if (position >= 0) {
                currentItem = position
            }
        }
        // Returns true once the id is known, even when there is no pager to move.
        return true
    }

    protected open fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        Timber.d("onAppLoaded() called with: app = [${app.id}], fromExplicitNetworkRequest = [$fromExplicitNetworkRequest]")
        // Stores the app again and starts the theater load. A request that came explicitly from
        // the network also forces the theater fetch.
        this.app = app
        loadTheater(app, fromExplicitNetworkRequest)
    }

    protected open fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, adapterViewStartsWithNetwork: Boolean) {
        Timber.d("onTheaterLoaded() called with: app = [${app.id}], theater = [${theater.id}], adapterViewStartsWithNetwork = [$adapterViewStartsWithNetwork]")
        // Switches from progress or error to the content child, and only when it isn't already
        // shown.
        if (animator?.displayedChildId != contentId) {
            animator?.displayedChildId = contentId
        }

        currentViewPager?.apply {
            // A fresh adapter is created for each load and set on the pager.
            theaterAdapter = createAdapter(app, adapterViewStartsWithNetwork).also {
                adapter = it
            }
            offscreenPageLimit = theaterScreensLoadConfig.offScreenLoadLimit

            // The previous listener is removed so repeated loads don't stack page-change
            // listeners.
            theaterPagerListener?.run { removeOnPageChangeListener(this) }
            theaterPagerListener = createPagerListener(app).also { pagerListener ->
                addOnPageChangeListener(pagerListener)
                // If no color styles were passed in, use the ones from the App.
                if (colorStyles.isEmpty()) {
                    // Color styles passed in through the intent or saved state take precedence
                    // over the app's own.
                    pagerListener.setColorStylesList(app.styles?.colorStyles.orEmpty())
                }
                // Pass the currentScreenIndex to the pager listener.
                pagerListener.setInitialPage(currentScreenIndex)
            }

            // The restored index is applied first, and a target screen found in screenIds then
            // overrides it. With screenIds [a, b, c] and target "b", the pager ends on page 1.
            setCurrentItem(currentScreenIndex)
            if (targetScreenId != null) {
                val targetScreenIndex = screenIds.orEmpty().indexOfFirst { TextUtils.equals(it, targetScreenId) }
                if (targetScreenIndex >= 0) {
                    setCurrentItem(targetScreenIndex)
                }
            }
            // Reset the target screen id so that it is only used once.
            targetScreenId = null
            // Removed from the intent as well, so recreating the activity from the same intent
            // does not jump to the target again.
            getIntent().removeExtra(TARGET_SCREEN_ID)
        }

        theaterId?.run {
            setupPersistedScreen(app, theater)
        }
    }

    protected open fun setupPersistedScreen(
        app: App<*>,
        theater: Theater<*, *>
    ) {
        // With the feature disabled, nothing is removed or added.
        if (!appConfig.persistedScreensEnabled) return
        // remove old instance
        val fragmentTag = PersistedScreenFragment.TAG
        // The previous fragment is removed first, so a theater without a persisted screen leaves
        // none behind.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        theater.persistedScreen?.let { persistedScreen ->
            // set position
            setPersistentScreenPosition(theater.persistedScreenMode, theater.persistedScreenPosition)

            // create persisted screen fragment
            val persistedScreenFragment = PersistedScreenFragment()
            persistedScreenFragment.withArguments(app, theater, persistedScreen)
            // replace puts the new fragment into the container under the shared tag, which the
            // next load uses to find and remove it.
            supportFragmentManager.beginTransaction().replace(R.id.persisted_screen_container, persistedScreenFragment, fragmentTag).commit()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, callback: ActivityCallback) {
        // Stored before launching so that onActivityResult can find the callback. A second start
        // with the same request code replaces the earlier callback.
        activityCallbacks.put(requestCode, callback)
        super.startActivityForResult(intent, requestCode, options)
    }

    // Intended to be overridden.
    protected abstract fun onCurrentScreenChanged(newScreen: Screen<*>)

    protected open fun goToScreen(theater: Theater<*, *>, screenId: String?, title: String) {
        // Falls back to the theater's first screen when the navigation item names none.
        val showScreenId = screenId
            ?: theater.screensIds?.firstOrNull()

        if (showScreenId != null) {
            router.goToScreen(
                this,
                theater.screensIds,
                colorStyles,
                showScreenId,
                theater.id,
                theater.type,
                title,
                null
            )
            // The drawer is closed only after a screen has been handed to the router.
            closeDrawer()
        } else {
            Timber.d("Navigation error: tried to load theater without screens")
        }
    }

    protected open fun setPersistentScreenPosition(mode: Theater.PersistedScreenMode?, position: Theater.PersistedScreenPosition?) {
        // Both mode and position are needed. Otherwise a Failure with
        // ConfigurationNotSupportedException is built and reported through the same result path.
        val result = if (mode != null && position != null) {
            val presenter = PersistedScreenPresenter(this, this)
            // Kept in a field so subclasses can reach the presenter that moved the screen.
            persistedScreenPresenter = presenter
            presenter.movePersistedScreenByConfig(PersistedScreenConfig(mode, position))
        } else PersistedScreenPositioner.Result.Failure(
            PersistedScreenPositioner.ConfigurationNotSupportedException("PersistedScreenMode position and mode must not be null")
        )
        onPositionPersistedScreenResult(result)
    }

    override fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result) {
        // Logs at DEBUG when the result carries no throwable, and at ERROR otherwise.
        Timber.log(if (result.throwable == null) Log.DEBUG else Log.ERROR, result.throwable)
    }

    /**
     * THEATER_ID and SCREEN_IDS are used both as intent extras and as saved-state keys.
     * CURRENT_SCREEN and APP_STATE are used only in saved state.
     */
    companion object {
        // Extras keys
        const val TARGET_SCREEN_ID = "TheaterActivity.targetScreenId"
        const val THEATER_ID = "TheaterActivity.theaterId"
        const val SCREEN_IDS = "TheaterActivity.screenIds"
        const val COLOR_STYLES = "TheaterActivity.colorStyles"
        const val TITLE = "TheaterActivity.title"

        // Saved state keys
        const val CURRENT_SCREEN = "TheaterActivity.currentScreen"
        const val APP_STATE = "TheaterActivity.app"
    }
}
