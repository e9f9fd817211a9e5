/*
 * Shows the saved articles as a collection screen whose content is read from the injected
 * BookmarkManager. The constructor hands the bookmark screen id and THEATER_ID to
 * CollectionScreenView, with a load callback that does nothing and an error callback that logs.
 * All three loading overrides return localScreen(), so cached, network and no-cache loads read the
 * same local data. bookmarkManager is lateinit, so inject() has to have run before localScreen()
 * is subscribed, or reading it throws.
 */
package com.sylavel.newskit.ui.collection

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber

import javax.inject.Inject

/**
 * The saved-articles screen: a collection built from the bookmark store, without the network.
 */
@SuppressLint("ViewConstructor")
open class BookmarkScreenView(
    context: Context,
    applicationHandler: ApplicationHandler?,
    savedInstanceState: Bundle?
) : CollectionScreenView(context, BookmarkManager.SCREEN_ID, THEATER_ID, null, applicationHandler, false,
    Consumer { }, Consumer { Timber.e(it) }, null, savedInstanceState) {

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    // Prefers the screen subcomponent when it is a NewsKitScreenSubcomponent, and otherwise uses
    // the application's component.
    override fun inject() {
        (screenSubcomponent as? NewsKitScreenSubcomponent)?.inject(this)
            ?: (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
    }

    /**
     * Read on each subscription, so the list shows the bookmarks as they are now.
     */
    protected open fun localScreen(): Observable<CollectionScreen<*>> =
        Observable.fromCallable<CollectionScreen<*>> { bookmarkManager.getLocalDataCollectionScreen() }

    override fun shouldEnablePaging(): Boolean = false

    override fun cachedAndNetwork(): Observable<CollectionScreen<*>> = localScreen()

    override fun network(): Observable<CollectionScreen<*>> = localScreen()

    override fun networkNoCache(): Observable<CollectionScreen<*>> = localScreen()

    // Wraps what super.getContainerInfo() returns in a "collection" info under the bookmark screen
    // id.
    override fun getContainerInfo(): ContainerInfo =
        ContainerInfo("collection", BookmarkManager.SCREEN_ID, THEATER_ID, super.getContainerInfo())

    companion object {
        const val THEATER_ID = "saved-articles"
    }
}
