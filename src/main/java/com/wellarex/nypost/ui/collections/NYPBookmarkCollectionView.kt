/*
 * Collection screen view that lists bookmarked articles from BookmarkManager instead of loading
 * them over the network. All three load paths return the same local snapshot wrapped in a
 * single-item Observable. The view keeps the container that toContainer builds. While the view is
 * attached to a window, each bookmark update event pushes a fresh frame list into that container.
 * The subscription runs from onAttachedToWindow to onDetachedFromWindow. Because bookmarkManager
 * is lateinit, inject must run before any load or attach reads it.
 */
package com.wellarex.nypost.ui.collections

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.wellarex.nypost.NYPostApp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("ViewConstructor")
class NYPBookmarkCollectionView(
    context: Context,
    screenId: String,
    theaterId: String,
    app: App<*>?,
    handler: ApplicationHandler?,
    enablePaging: Boolean,
    loadCallback: Consumer<CollectionScreen<*>?>,
    errorCalback: Consumer<Throwable?>,
    tag: String?,
    bundle: Bundle?
) :
    CollectionScreenView(
        context,
        screenId,
        theaterId,
        app,
        handler,
        enablePaging,
        loadCallback,
        errorCalback,
        tag,
        bundle
    ) {
    /**
     * Set by toContainer. While it is still null, bookmark update events change nothing.
     */
    private var container: Container? = null
    /**
     * Fixed analytics info that does not depend on the screen contents, so every bookmark list
     * reports the same title.
     */
    override fun getContainerInfo(): ContainerInfo {
            val containerInfo = ContainerInfo("collection", "default-article", "default-article")
            containerInfo.title = "Saved Articles"
            return containerInfo
        }

    /**
     * Filled by inject(). Reading it before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var bookmarkManager: BookmarkManager

    override fun inject() {
        (context.applicationContext as NYPostApp).component.injectBookmarkCollectionView(this)
    }

    private var bookmarkSubscription: Disposable? = null

    init {
        id = R.id.saved_articles_container
    }

    override fun network(): Observable<CollectionScreen<*>?> {
        return localDataObservable()
    }

    override fun networkNoCache(): Observable<CollectionScreen<*>?> {
        return localDataObservable()
    }

    override fun cachedAndNetwork(): Observable<CollectionScreen<*>?> {
        return localDataObservable()
    }

    /**
     * Observable.just reads the snapshot when this method is called. Bookmark changes made after
     * that point reach the view only through the update subscription in onAttachedToWindow.
     */
    private fun localDataObservable(): Observable<CollectionScreen<*>?> {
        return Observable.just(bookmarkManager.localDataCollectionScreen)
    }

    override fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> = NYPCollectionScreenContainerMapper()

    /**
     * Paging stays off whatever value was passed as enablePaging, because the whole list comes
     * from local data at once.
     */
    override fun shouldEnablePaging(): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each event reloads the full frame list from the manager rather than applying a change.
        // toMutableList hands the container a new list.
        bookmarkSubscription = bookmarkManager
            .updateEvents()
            .subscribe { _: Any? ->
                container?.updateFrames(bookmarkManager.localDataCollectionScreen.frames.toMutableList())
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detach with no earlier attach leaves the field null; that case is only logged.
        if (bookmarkSubscription != null) {
            bookmarkSubscription!!.dispose()
            bookmarkSubscription = null
        } else {
            Timber.d("bookmark subscription was null in BookmarkCollectionView")
        }
    }

    /**
     * Keeps the built container so that later bookmark updates can refresh its frames.
     */
    override fun toContainer(screen: CollectionScreen<*>): Container {
        return super.toContainer(screen).also { container = it }
    }
}
