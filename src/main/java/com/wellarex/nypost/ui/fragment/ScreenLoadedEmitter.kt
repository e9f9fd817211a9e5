/*
 * Lets a fragment post a ScreenLoaded event describing a collection view, and only while the
 * fragment is resumed. The event carries a copy of the view's container info with the title
 * falling back to the id. When the view or its info is null, it falls back to a bare "collection"
 * event.
 */
package com.wellarex.nypost.ui.fragment

import androidx.fragment.app.Fragment
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.sylavel.newskit.ui.collection.CollectionScreenView

interface ScreenLoadedEmitter {
    fun sendScreenLoaded(view: CollectionScreenView?,
                         eventBus: EventBus, fragment: Fragment) {

        // Paused or stopped fragments send nothing, so hidden screens report no load.
        if (!fragment.isResumed) {
            return
        }

        eventBus.send(createScreenLoaded(view))
    }

    private fun createScreenLoaded(view: CollectionScreenView?): ScreenLoaded {
        // A new ContainerInfo is built, so the title fallback is applied without writing to the
        // view's own object; fields not listed here keep the constructor's defaults.
        val info: ContainerInfo? = view?.containerInfo
                ?.let { containerInfo ->
                    ContainerInfo(containerInfo.type,
                            containerInfo.id,
                            containerInfo.theater)
                        .also { copy ->
                            copy.sourceInitiation = containerInfo.sourceInitiation
                            copy.collectionEtag = containerInfo.collectionEtag
                            copy.publishDate = containerInfo.publishDate
                            copy.template = containerInfo.template
                            copy.shareUrl = containerInfo.shareUrl
                            copy.authors = containerInfo.authors
                            copy.domain = containerInfo.domain
                            copy.label = containerInfo.label
                            // A null title falls back to the container id, e.g. an info with id
                            // "sports" and no title is reported with title "sports".
                            copy.title = containerInfo.title ?: containerInfo.id
                            copy.tags = containerInfo.tags
                        }

                }

        val screenLoaded: ScreenLoaded? = info?.let {
            ScreenLoaded(it.type, it, 0)
        }

        // Used when the view or its container info is null, so callers always receive an event.
        return screenLoaded ?:
        ScreenLoaded("collection", null, 0)
    }
}
