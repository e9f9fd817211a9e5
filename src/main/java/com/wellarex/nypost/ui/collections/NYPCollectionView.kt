/*
 * Extends the newskit collection screen view with app-specific container info, container mapping,
 * a membership-driven refresh, and paging. toContainer names the collection from section metadata
 * or the menu and maps it through super. When paging is enabled, it builds an
 * NYPCollectionPaginator and attaches it to both the container and a PagingPersistenceHelper. The
 * helper writes paging state into the saved Bundle and is cleared on detach. The lateinit fields
 * are filled by inject() from the NYPostApp component and must be set before attach or toContainer
 * reads them. Membership change events and each willAppear run the membership checker, whose
 * callback calls checkForUpdates.
 */
package com.wellarex.nypost.ui.collections

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.util.config.ConfigProvider
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.MembershipChangeChecker
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.frames.NYPFrameInjector
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.PagingPersistenceHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("ViewConstructor")
class NYPCollectionView(context: Context, private val screenId: String, private val theaterId: String,
                        private val app: App<*>?, handler: ApplicationHandler?, enableCache: Boolean,
                        loadCallback: Consumer<CollectionScreen<*>>, errorCalback: Consumer<Throwable>,
                        onChangeTitleCallback: String?, originalBundle: Bundle?) :
        CollectionScreenView(context, screenId, theaterId, app, handler, enableCache, loadCallback,
                errorCalback, onChangeTitleCallback, originalBundle) {

    @Inject
    lateinit var pagingRepository: TheaterRepository

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var eventBus: EventBus

    /**
     * One helper per view: it gets the paginator in toContainer, is written into saved state, and
     * is emptied on detach.
     */
    private val pagingPersistenceHelper: PagingPersistenceHelper = PagingPersistenceHelper()
    /**
     * Holds the event bus subscription made on attach, so detach can dispose it.
     */
    private val disposables = CompositeDisposable()
    private val membershipChangeChecker: MembershipChangeChecker = MembershipChangeChecker()

    /**
     * Rebuilt on every read as a token map: the literal keys "{app}" and "{theater}" map to the
     * config's application id and this view's theater id; it is handed to the paginator.
     */
    private val params: Map<String, String>
        get() {
            val result = HashMap<String, String>()
            result["{app}"] = appConfig.applicationId
            result["{theater}"] = theaterId
            return result
        }

    /**
     * Returns 0 when the metadata, its vendor extensions or the river ad configuration is null.
     */
    private fun getRiverAdStartingIndex(metadata: NYPCollectionScreenMetadata?): Int {
        val vendorExtensions = metadata?.vendorExtensions as NYPVendorExtensions?
        return vendorExtensions?.riverAdConfiguration?.startingIndex ?: 0
    }

    /**
     * Uses a non-empty sectionName first. Otherwise it returns the name of the menu item equal to
     * screenId, so the fallback result is screenId itself or null when the app type or menu has no
     * match.
     */
    private fun getCollectionName(screen: CollectionScreen<*>): String? {
        val nypMetadata = screen.metadata as NYPCollectionScreenMetadata?
        if (nypMetadata != null && !TextUtils.isEmpty(nypMetadata.sectionName)) {
            return nypMetadata.sectionName
        }
        val nypApp = app as? NYPBaseNewskitApp ?: return null

        val menuItems = nypApp.getMenuItems()

        val menuItem = menuItems.find { menuItem -> menuItem.name == screenId } ?: return null

        return menuItem.name
    }

    /**
     * Wraps super's info with theaterId, or builds a "collection" info from screenId and theaterId
     * when super returns null.
     */
    override fun getContainerInfo(): ContainerInfo {
        val newsKitContainerInfo = super.getContainerInfo()
        val result =
                newsKitContainerInfo?.let { NYPContainerInfo(it, theaterId) }
                        ?: NYPContainerInfo("collection", screenId, theaterId)
        val screen = screen as CollectionScreen<*>?
        if (screen != null) {
            val metadata: CollectionScreenMetadata? = screen.metadata
            if (metadata != null) {
                val vendorExtensions: VendorExtensions? = metadata.vendorExtensions

                // Vendor extensions are copied only when the current screen's metadata carries
                // NYPVendorExtensions; any other type leaves the result's default untouched.
                if (vendorExtensions != null) {
                    val v = if (vendorExtensions is NYPVendorExtensions) vendorExtensions else null
                    if (v != null) {
                        result.vendorExtensions = v
                    }
                }
            }

        }
        return result
    }

    override fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> = NYPCollectionScreenContainerMapper()

    override fun inject() {
        // The cast requires the application context to be NYPostApp.
        val component = (context.applicationContext as NYPostApp).component
        component.injectCollectionView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on every attach and kept in disposables, which detach clears,
        // so repeated attach and detach cycles do not stack listeners.
        val disposable = eventBus.observable()
                .filter { it is OWMembershipChangeEvent }
                .doOnNext {
                    // Membership status was changed -> Refresh page to load proper articles
                    membershipChangeChecker.checkMembershipStatus {
                        checkForUpdates()
                    }
                }
                .subscribe()
        disposables.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the paginator held since toContainer, so a later save holds no stale paging state.
        pagingPersistenceHelper.clear()
        disposables.clear()
    }

    override fun saveInstanceState(parcelable: Parcelable?): Parcelable? {
        val savedState = super.saveInstanceState(parcelable)
        // Paging state is added only when orientation changes are supported and super returned a
        // Bundle; any other value passes through unchanged.
        if (appConfig.orientationChangeSupported && savedState is Bundle) {
            pagingPersistenceHelper.applyToBundle(savedState)
        }
        return savedState
    }

    override fun willAppear() {
        super.willAppear()
        // Runs the same membership check as the event path each time the screen is about to show.
        membershipChangeChecker.checkMembershipStatus {
            checkForUpdates()
        }
        Timber.d("willAppear: Theater=$theaterId , Screen=$screenId")
    }

    override fun toContainer(collection: CollectionScreen<*>): Container {
        // Use the section name (or the matching menu item name) as the collection name
        val container = collection.also {
            // Mutates the passed collection's metadata before super maps it, so the mapper already
            // sees the derived name.
            it.metadata?.name = getCollectionName(it)
        }.let {
            super.toContainer(it)
        }
        if (shouldEnablePaging()) {
            // Paging assumes NYPCollectionScreenMetadata is present; a null value throws here.
            val collectionMetadata = (collection.metadata as NYPCollectionScreenMetadata?)!!
            var cursor = collectionMetadata.cursor
            // A missing cursor is passed to the paginator as an empty string.
            if (cursor == null) {
                cursor = ""
            }
            // Ad spacing continues from the frames counted after the last ad, using the river
            // starting index. The view's current screen property is passed, which need not be the
            // same object as collection.
            val paginator = NYPCollectionPaginator(pagingRepository, configProvider, screenId,
                    cursor, params, schedulersProvider, collectionMetadata.vendorExtensions,
                    NYPFrameInjector.countFramesAfterLastAd(collection.frames, getRiverAdStartingIndex(collectionMetadata)),
                    screen as CollectionScreen<*>?)
            // Registering the paginator with the helper lets saveInstanceState persist its state
            // later.
            pagingPersistenceHelper.attach(container, paginator)
            container.enablePaging(paginator)
        }

        return container
    }

}
