/*
 * Shows articles as pages in a theater pager and adds bookmark, share, text-scale and
 * up-navigation toolbar actions, recently-viewed tracking, analytics screen events and
 * swipe-counted interstitial ads. initParams reads the intent and saved state, onCreate injects
 * dependencies and creates the share icon, and the adapter then reports each page through
 * onScreenLoaded or onScreenFailed. Loaded metadata is kept per pager position in
 * loadedArticleMetadatas and read by the bookmark, share and tracking code.
 * pendingRecentlyViewedArticlePosition lets a page chosen before it loaded be recorded later.
 * adLoading, set while an interstitial is being prepared, pauses swipe counting in onPageSelected.
 */
package com.sylavel.newskit.ui.article.theater

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NavUtils
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity2
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.ArticleShareIcon
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

import javax.inject.Inject

import timber.log.Timber

/**
 * An Activity that displays Articles in a theater.
 */
open class ArticleTheaterActivity2 : TheaterActivity2(), HasNewsKitTheaterComponent, TheaterAdapter.ScreenLoadListener<ArticleScreen<*>> {

    companion object {
        /**
         * Marks that no page is waiting to be recorded as recently viewed. Int.MIN_VALUE cannot be
         * a pager index.
         */
        protected const val NO_ARTICLE_POSITION = Int.MIN_VALUE

        /**
         * Boolean extra read in initParams. It is OR-ed into isLinkedArticle.
         */
        const val LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle"

        const val THEATER = "theater"

        const val ARTICLE_IDS = "article_ids"

        const val CURRENT_ARTICLE_ID = "current_article_id"

        const val EXTRA_DOMAIN = "ArticleTheaterActivity.domain"

        /**
         * Any vendorExtensions to be used by ads
         */
        const val EXTRA_VENDOR_EXTENSION = "ArticleTheaterActivity.vendorExtensions"

        /**
         * Default back press to be used instead of the default behavior
         */
        const val DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress"

        /**
         * Saved-state key that carries swipedScreens across activity recreation.
         */
        const val SWIPED_SCREENS = "ArticleTheaterActivity.swipedScreens"
    }


    /**
     * Container for injected dependencies
     */
    class Injected {
        @Inject
        lateinit var bookmarkManager : BookmarkManager
        @Inject
        lateinit var intentHelper : IntentHelper
        @Inject
        lateinit var interstitialTrigger: InterstitialTrigger
        @Inject
        lateinit var nkAppConfig : NKAppConfig
        @Inject
        lateinit var recentlyViewedManager: RecentlyViewedManager
    }

    /**
     * The lateinit fields stay unset until onCreate injects them. Any getter below that is read
     * earlier throws UninitializedPropertyAccessException.
     */
    private val injected: Injected = Injected()

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager
    protected val intentHelper: IntentHelper
        get() = injected.intentHelper
    protected val interstitialTrigger: InterstitialTrigger
        get() = injected.interstitialTrigger
    protected val nkAppConfig: NKAppConfig
        get() = injected.nkAppConfig
    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager
    /**
     * Id of the article last counted toward interstitials, so reselecting the same article does
     * not count again.
     */
    protected var lastShownArticle: String? = null
    protected var domain: String? = null
    /**
     * Number of distinct article changes passed to interstitialTrigger. It starts at 0, or at the
     * value saved under SWIPED_SCREENS.
     */
    protected var swipedScreens = 0
    protected var vendorExtensions: VendorExtensions? = null
    /**
     * True from prepareInterstitialAd until either AdLoadListener callback runs. While it is true,
     * onPageSelected does not count swipes.
     */
    protected var adLoading = false

    // set when opened from a VIEW intent (deeplink)
    protected var isLinkedArticle: Boolean = false

    /**
     * When true, the home button finishes the activity instead of navigating to the parent.
     */
    protected var useDefaultBackPress = false
    protected var menu: Menu? = null

    /**
     * False until the first screen loads. onPrepareOptionsMenu uses it to show and enable the save
     * and text-scale items.
     */
    protected var isArticleActionBarButtonsEnabled: Boolean = false

    /**
     * Keyed by pager position, not article id. An entry exists only after onScreenLoaded for that
     * position, and SparseArray.get returns null otherwise.
     */
    protected val loadedArticleMetadatas = SparseArray<StoredArticleMetadata>()
    protected var articleShareIcon: ArticleShareIcon? = null
    /**
     * When the page is not loaded yet, the id comes from screenIds at the same index, so the icon
     * is still correct before metadata arrives. With no menu yet, toggleBookmarkedButton does
     * nothing.
     */
    protected open fun setupBookmark() {
        currentViewPager?.let { pager ->
            val itemId = pager.currentItem
            val article = loadedArticleMetadatas.get(itemId)

            val id = article?.id
                    ?: screenIds?.getOrNull(itemId)

            if (id != null) {
                toggleBookmarkedButton(bookmarkManager.isStored(id))
            }
        }
    }

    protected open fun handleSaveAction() {
        // Saving silently does nothing until the current page's metadata has loaded and carries an
        // id.
        val article = currentArticleMetadata ?: return
        val id = article.id ?: return
        val toggledBookmarkedState: Boolean
        if (bookmarkManager.isStored(id)) {
            bookmarkManager.delete(id)
            toggleBookmarkedButton(false)
            toggledBookmarkedState = false
            Toast.makeText(this, getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show()
        } else {
            // Adding stores the whole metadata, while deleting needs only the id.
            bookmarkManager.add(article)
            toggleBookmarkedButton(true)
            toggledBookmarkedState = true
            Toast.makeText(this, getString(R.string.article_saved), Toast.LENGTH_SHORT).show()
        }
        // The bookmark analytics event is sent only when the current page's view can be found.
        currentContainerInfo?.let {
            eventBus.send(BookmarkEvent(it, toggledBookmarkedState))
        }
    }

    /**
     * Null when there is no pager or the current page has not finished loading.
     */
    protected val currentArticleMetadata: StoredArticleMetadata?
        get() = currentViewPager?.let {
            loadedArticleMetadatas.get(it.currentItem)
        }

    /**
     * Page views are found by a tag equal to their position. The result is null when no attached
     * view carries the current index.
     */
    protected val currentContainerInfo: ContainerInfo?
        get() = currentViewPager
                ?.findViewWithTag<ArticleScreenView>(currentViewPager?.currentItem)
                ?.containerInfo

    override fun initParams(intent: Intent?, savedState: Bundle?) {
        // super runs first, so a deeplink below overwrites whatever screenIds it set.
        super.initParams(intent, savedState)

        intent?.let {
            // Handle VIEW intents for deeplinks
            it.data?.let { linkedArticle ->
                if (it.action == Intent.ACTION_VIEW) {
                    isLinkedArticle = true
                    val articleId = linkedArticle.toString()
                    // The whole URI string becomes the single screen id. onScreenFailed later
                    // reuses it as the web-view target.
                    screenIds = listOf(articleId)
                }
            }

            // Handle intent extras
            it.extras?.let { bundle ->
                domain = bundle.getString(EXTRA_DOMAIN)
                vendorExtensions = bundle.getSerializable(EXTRA_VENDOR_EXTENSION) as? VendorExtensions
                useDefaultBackPress = bundle.getBoolean(DEFAULT_BACK_PRESS, false)
                // The router marks an article opened from a link in another article.
                isLinkedArticle = isLinkedArticle || bundle.getBoolean(LINKED_ARTICLE, false)

            }
        }
        // Falls back to 0 both when there is no saved state and when the key is missing.
        swipedScreens = savedState?.getInt(SWIPED_SCREENS, 0) ?: 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Deeplinked or explicitly configured articles just close. Otherwise NavUtils rebuilds
            // the declared parent activity.
            if (!isLinkedArticle && !useDefaultBackPress){
                NavUtils.navigateUpFromSameTask(this)
            } else {
                finish()
            }
            true
        }
        R.id.save_action -> {
            handleSaveAction()
            true
        }
        R.id.text_scale -> {
            textScaleCycler.call()
            true
        }
        R.id.menu_item_share -> {
            // Does nothing until setupShareIcon has created the icon.
            articleShareIcon?.startShareActivity()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getTheaterSubcomponent(): NewsKitTheaterSubcomponent =
        super.getTheaterSubcomponent() as NewsKitTheaterSubcomponent

    /**
     * Passing this as listener routes page loads back to onScreenLoaded and onScreenFailed.
     * checkNotNull throws IllegalStateException with the given message if theaterId or screenIds
     * is still null.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> = ArticleTheaterAdapter(
            activity = this,
            theaterId = checkNotNull(
                    value = theaterId,
                    lazyMessage = {
                        "createAdapter called with a null theaterId"
                    }
            ),
            screenIds = checkNotNull(
                    value = screenIds,
                    lazyMessage = {
                        "createAdapter called with a null screenIds"
                    }
            ),
            app = app,
            startWithNetwork = startWithNetwork,
            sourceInitiation = sourceInitiation,
            listener = this,
            domain = domain
    )

    /**
     * Required values are checked with checkNotNull, which throws if any is missing.
     * this::onPageSelected lets the listener call back into this activity on page changes.
     */
    override fun createPagerListener(app: App<*>): TheaterPagerListener = ArticlePagerListener (
            this,
            checkNotNull(
                    value = toolbar,
                    lazyMessage = {
                        "createPagerListener called with a null toolbar"
                    }
            ),
            checkNotNull(
                    value = barStyleManager,
                    lazyMessage = {
                        "createPagerListener called with a null barStyleManager"
                    }
            ),
            checkNotNull(
                    value = screenIds,
                    lazyMessage = {
                        "createPagerListener called with a null screenIds"
                    }
            ),
            emptyList(),
            colorStyles,
            imageLoader,
            nkAppConfig,
            colorStyleHelper,
            barStyleApplier,
            this::onPageSelected,
            checkNotNull(
                    value = theaterId,
                    lazyMessage = {
                        "createPagerListener called with a null theaterId"
                    }
            )
    )

    /**
     * Override point so subclasses can store a richer metadata type for each loaded screen.
     */
    protected open fun createArticleMetadataByScreen(article: ArticleScreen<*>): StoredArticleMetadata = StoredArticleMetadata(article)

    override fun onScreenLoaded(position: Int, screen: ArticleScreen<*>) {
        // The theater id is stamped onto the metadata so stored bookmarks and recent items know
        // their theater.
        val metadata = createArticleMetadataByScreen(screen).apply {
            theater = theaterId
        }
        loadedArticleMetadatas.put(position, metadata)
        currentViewPager?.let {
            // Frame injection, the screen event, the share target and the current-screen hook run
            // only when the loaded page is the one on screen. Off-screen pages only get stored.
            if (position == it.currentItem) {
                injectFrames()
                currentContainerInfo?.let { containerInfo ->
                    sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType())
                    updateShareIcon(metadata, containerInfo)
                }
                subscribeToFramesVisibleChanged(position)
                onCurrentScreenChanged(screen)
            }
        }
        // Completes a deferred record. For example, selecting page 3 before it loads sets the
        // pending position to 3, and when page 3 loads it is added and the pending position resets
        // to NO_ARTICLE_POSITION.
        if (pendingRecentlyViewedArticlePosition == position) {
            recentlyViewedManager.add(metadata)
            pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION
        }

        isArticleActionBarButtonsEnabled = true
        // Asks the framework to rerun onPrepareOptionsMenu so the newly enabled items appear.
        invalidateOptionsMenu()
    }

    override fun onScreenFailed(position: Int, error: Throwable) {
        screenIds?.let {
            // Only deeplinked articles fall back to a web view of their first id and close this
            // activity. Other failures are only logged.
            if (isLinkedArticle && it.isNotEmpty()) {
                startActivity(intentHelper.createWebViewIntent(it[0], null, null, false, false, false, null))
                finish()
            }
        }
        Timber.e(error, "Error loading screen")
    }

    override fun onStart() {
        super.onStart()
        // An interstitial is prepared on every start and cleaned up on every stop, so each visible
        // session loads its own ad.
        prepareInterstitialAd()
    }

    override fun onStop() {
        super.onStop()
        interstitialTrigger.cleanupInterstitialAd()
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, adapterViewStartsWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, adapterViewStartsWithNetwork)
        // Once the theater is ready, the bookmark icon is refreshed and the first visible page is
        // recorded.
        setupBookmark()
        currentViewPager?.let { pager ->
            trackRecentlyViewedArticle(pager.currentItem)
        }
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)
        // Stops early when there is no toolbar, no id at the current index, or no bar style.
        val actionBar = toolbar ?: return
        val screenId = screenIds?.getOrNull(currentScreenIndex) ?: return
        val barStyle = getBarStyleForScreen(screenId) ?: return

        // Set the toolbar icon
        val toolbarLogo = actionBar.findViewById<ImageView>(logoHeaderId)
        toolbarLogo?.let {
            val imageUrl = barStyle.imageUrl
            // The logo is shown only when the bar style has an image URL, and hidden otherwise.
            if (imageUrl != null) {
                imageLoader.loadInto(Image().apply { url = imageUrl}, it)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // Update bar style colors
        barStyleApplier.applyBarStyle(actionBar, window, barStyle, colorStyles = colorStyles)
    }

    /**
     * Initializes the Toolbar. This override also adds the Toolbar as the support ActionBar
     */
    override fun initToolbar() {
        // With no toolbar view in the layout, the toolbar field and support action bar are left
        // untouched.
        val toolbar = findViewById<Toolbar>(toolbarId) ?: return
        this.toolbar = toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Disables the title display and also clears the title.
            setDisplayShowTitleEnabled(false)
            title = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dependencies used by onStart, the menu and the page callbacks become usable only
        // from this point.
        getTheaterSubcomponent().inject(injected)
        setupShareIcon()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so that toggleBookmarkedButton can reach the save item later.
        this.menu = menu
        menuInflater.inflate(R.menu.article_menu, menu)
        setupBookmark()
        articleShareIcon?.onCreateOptionsMenu(menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        toolbar?.let {
            // Makes the background of each action-menu view in the toolbar transparent.
            for (i in 0 until it.childCount) {
                (it.getChildAt(i) as? ActionMenuView)?.setBackgroundResource(android.R.color.transparent)
            }
        }

        screenIds?.getOrNull(currentScreenIndex)?.let { screenId ->
            getBarStyleForScreen(screenId)?.let { barStyle ->
                colorStyleHelper.obtainColor(barStyle.accentColor, barStyle.accentColorID, colorStyles)?.let {
                    // SRC_ATOP repaints every opaque pixel in the accent color and keeps the
                    // icon's alpha, so the navigation icon and each menu icon share one tint.
                    val colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                    toolbar?.navigationIcon?.colorFilter = colorFilter

                    (0 until menu.size())
                            .map { index -> menu.getItem(index) }
                            .forEach { item ->
                                item.icon.colorFilter = colorFilter
                            }
                }
            }
        }

        // The save and text-scale items stay hidden and disabled until a screen has loaded.
        menu.findItem(R.id.save_action)?.let {
            it.isVisible = isArticleActionBarButtonsEnabled
            it.isEnabled = isArticleActionBarButtonsEnabled
        }

        menu.findItem(R.id.text_scale)?.let {
            it.isVisible = isArticleActionBarButtonsEnabled
            it.isEnabled = isArticleActionBarButtonsEnabled
        }

        return true
    }

    protected open fun setupShareIcon() {
        // Override point for subclasses that need their own share icon.
        articleShareIcon = ArticleShareIcon(this)
    }

    protected open fun updateShareIcon(metadata: StoredArticleMetadata, containerInfo: ContainerInfo?) {
        // A share target needs both a share URL and container info; otherwise the icon is hidden.
        // A title T and URL U produce the share text "T: U".
        if (metadata.shareUrl != null && containerInfo != null) {
            articleShareIcon?.target = ArticleShareContent.Builder(context = this, containerInfo = containerInfo)
                    .setTitle(metadata.title)
                    .setText("${metadata.title}: ${metadata.shareUrl}")
                    .setThumbnailUrl(metadata.thumbnailUrl)
                    .create()
        } else {
            articleShareIcon?.hide()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the value lands in the same bundle the framework saves.
        outState.putInt(SWIPED_SCREENS, swipedScreens)
        super.onSaveInstanceState(outState)
    }

    override fun initViews() {
        super.initViews()
        appBar = findViewById(appBarId)
        // The scrolling behavior is attached only when the animator sits directly in a
        // CoordinatorLayout, so content scrolls under the app bar.
        val paramRef = animator?.layoutParams as? CoordinatorLayout.LayoutParams
        paramRef?.setBehavior(AppBarLayout.ScrollingViewBehavior())
    }

    /**
     * For each selected page this updates the share target if the page is loaded, records recently
     * viewed, re-expands the app bar, sends the screen event, then counts the swipe for
     * interstitials.
     */
    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        val containerInfo = currentContainerInfo
        val metadata = loadedArticleMetadatas.get(pageSelected)
        if (metadata != null) {
            updateShareIcon(metadata, containerInfo)
        }
        trackRecentlyViewedArticle(pageSelected)
        // Animates the app bar back to fully expanded so the toolbar is visible on every new page.
        appBar?.setExpanded(true, true)
        if (containerInfo != null) {
            sendScreenEvent(containerInfo, triggerEventType = getCurrentScreenTriggerEventType())
        } else {
            Timber.w("Not sending the screen event because containerInfo is null.")
        }

        val currentArticleId = screenIds?.getOrNull(currentScreenIndex)
        // A swipe counts only while no ad is loading and the article differs from the last counted
        // one. For example, moving from article A to B with swipedScreens at 0 sets
        // lastShownArticle to B and swipedScreens to 1 before the trigger is asked.
        if (!adLoading  && currentArticleId != null && currentArticleId != lastShownArticle) {
            lastShownArticle = currentViewPager?.currentItem?.let { screenIds?.getOrNull(it) }
            swipedScreens++
            if (interstitialTrigger.shouldShowInterstitialAd(this, swipedScreens, vendorExtensions)) {
                interstitialTrigger.showInterstitialAd(this)
            }
        }
        subscribeToFramesVisibleChanged(pageSelected)
    }

    /**
     * Override point for layouts whose toolbar logo uses another id.
     */
    protected open val logoHeaderId = R.id.logo_header

    /**
     * Returns the theater's bar style, whatever the screen.
     */
    protected open fun getBarStyleForScreen(screenId: String): BarStyle? = theaterId?.let {
        // The screenId argument is ignored. The result is null when theaterId or barStyleManager
        // is null.
        barStyleManager?.getBarStyle(it)
    }

    protected open val appBarId = R.id.app_bar

    /**
     * Assigned only in initViews and stays null if the layout has no view with appBarId.
     */
    protected var appBar: AppBarLayout? = null
        private set

    override val layoutId: Int = R.layout.article_theater_content

    /**
     * Empty hook, called from onScreenLoaded when the visible page loads.
     */
    override fun onCurrentScreenChanged(newScreen: Screen<*>) {}

    open protected fun toggleBookmarkedButton(bookmarked: Boolean) {
        // Does nothing before onCreateOptionsMenu has stored a menu.
        menu?.findItem(R.id.save_action)?.let { item ->
            item.setIcon(if (bookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
            screenIds?.getOrNull(currentScreenIndex)?.let { screenId ->
                getBarStyleForScreen(screenId)?.let { barStyle ->
                    colorStyleHelper.obtainColor(barStyle.accentColor, barStyle.accentColorID, colorStyles)?.let {
                        // The new icon is tinted with the theater accent color, matching the tint
                        // set in onPrepareOptionsMenu.
                        DrawableCompat.setTint(item.icon, it)
                    }
                }
            }
            // The title describes the action the tap will perform, not the current state.
            val string = if (bookmarked) R.string.remove_bookmark else R.string.bookmark
            item.title = getString(string)
        }
    }

    private fun prepareInterstitialAd() {

        // Set before the request starts, so swipes during loading are not counted, and cleared on
        // success or failure.
        adLoading = true
        interstitialTrigger.prepareInterstitialAd(this, vendorExtensions, object : AdLoadListener {
            override fun onError() {
                Timber.d("interstitial ad failed to load: ")
                adLoading = false
            }

            override fun onSuccess() {
                Timber.d("interstitial ad loaded")
                adLoading = false
            }
        })
    }

    protected open fun trackRecentlyViewedArticle(articlePosition: Int) {
        val metadata = loadedArticleMetadatas.get(articlePosition)
        if (metadata != null) {
            recentlyViewedManager.add(metadata)
        } else {
            // Only one position can be pending, so a later unloaded page replaces an earlier one.
            pendingRecentlyViewedArticlePosition = articlePosition
        }
    }

    protected var pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION

    override fun shouldCheckNavigationItem(navigationItem: Navigation.NavigationItem, screenId: String?) =
            if (navigationItem.theaterId == theaterId) {
                true
            } else {
                super.shouldCheckNavigationItem(navigationItem, screenId)
            }
}
