/*
 * Action that loads the app configuration and routes to the configured screen within its theater.
 * It keeps at most one pending load, disposing the previous one on each execute and clearing the
 * handle when the load finishes or fails.
 */
package com.news.screens.models.base

import android.util.Log

import com.news.screens.frames.FrameViewHolderRegistry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

open class NavigationAction : Action() {
    var screenID: String? = null
    var theaterID: String? = null

    /**
     * Kept out of serialization; it holds the in-flight load started by execute.
     */
    @Transient private var disposable: Disposable? = null

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // Returns without doing anything when either id is null or empty.
        val theaterId = theaterID?.takeIf { it.isNotEmpty() } ?: return
        val screenId = screenID?.takeIf { it.isNotEmpty() } ?: return
        val frame = frameViewHolder.frame ?: return
        // A weak reference lets the view's context be collected while the load runs; the callback
        // then skips navigation.
        val context = WeakReference(frameViewHolder.itemView.context)
        val applicationId = frame.appConfig.applicationId
        val schedulersProvider = frame.schedulersProvider
        val scheduler = schedulersProvider.highPriorityScheduler()
        disposable?.dispose()
        // The repository call runs on the high-priority scheduler and delivers on the main thread.
        // Only the first emitted app is used, and an empty stream becomes an error.
        disposable = frame.appRepository
            .get(applicationId, emptyMap())
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe(
                { app ->
                    val ctx = context.get() ?: return@subscribe
                    val theater = app.getTheater(theaterID) ?: return@subscribe
                    frame.router.goToScreen(
                        ctx,
                        theater.screensIds,
                        frame.colorStyles,
                        screenId,
                        theaterId,
                        theater.type,
                        null,
                        null
                    )
                    disposable = null
                },
                { error ->
                    Log.e("NavigationAction", "Unable to load app for navigation", error)
                    disposable = null
                }
            )
    }
}
