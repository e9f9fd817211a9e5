package com.wellarex.nypost.ui

import android.os.Bundle
import com.news.screens.frames.Frame
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.container.Container
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.ui.collections.NYPCollectionPaginator
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Keeps the latest frame params and paginator from one attached container so they can be written
 * into a saved-state bundle.
 */
class PagingPersistenceHelper {
    private var frames: MutableList<FrameParams> = mutableListOf()
    private var framesSubscription: Disposable? = null
    private var paginator: NYPCollectionPaginator? = null

    private fun updateFrames(list: List<Frame<*>>) {
        frames.clear()
        // Each emission replaces the whole list, so only the most recent frames are kept.
        frames.addAll(list.map { frame -> frame.params })
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    fun clear() {
        frames.clear()
        framesSubscription?.dispose()
        framesSubscription = null
        paginator = null
    }

    /**
     * @param container The container that currently contains the frames.
     * @param paginator The current NYPCollectionPaginator, used to persist the cursor position.
     */
    fun attach(container: Container, paginator: NYPCollectionPaginator) {
        // Drops the previous container's subscription and frames, so only one container is ever
        // tracked.
        clear()
        this.paginator = paginator
        framesSubscription = container.getFramesObservable()
                .subscribe(
                        { list -> updateFrames(list) },
                        { e -> logError(e) }
                )
    }

    /**
     * If frames were previously added to the PagingPersistenceHelper, they will be added and replace the frames for
     * restored state.
     */
    fun applyToBundle(bundle: Bundle) {
        (bundle.get("SCREEN") as? CollectionScreen<*>)?.let { screen ->
            if (frames.isNotEmpty()) {
                // toList copies the frames, so later emissions do not change the bundle's list.
                // When no frames were collected, the bundle's frames stay as they were.
                screen.frames = FrameList(frames.toMutableList())
            }
            // The cursor is written only when a paginator is attached and the metadata is
            // NYPCollectionScreenMetadata. A bundle without a CollectionScreen under "SCREEN" is
            // left untouched.
            paginator?.let {
                (screen.metadata as? NYPCollectionScreenMetadata)?.cursor = it.cursor
            }
        }
    }

    companion object
}
