package com.wellarex.nypost.ui.fragment

import androidx.fragment.app.Fragment
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.sylavel.newskit.ui.collection.CollectionScreenView

interface ScreenLoadedEmitter {
    fun sendScreenLoaded(view: CollectionScreenView?,
                         eventBus: EventBus, fragment: Fragment) {

        // Events are sent only while the fragment is resumed.
        if (!fragment.isResumed) {
            return
        }

        eventBus.send(createScreenLoaded(view))
    }

    private fun createScreenLoaded(view: CollectionScreenView?): ScreenLoaded {
        // The fields are copied into a new base ContainerInfo, so the event never holds the view's
        // own info instance.
        val info: ContainerInfo? = view?.containerInfo
                ?.let { containerInfo ->
                    ContainerInfo(containerInfo.type,
                            containerInfo.id,
                            containerInfo.theater)
                        .also { containerInfo2 ->
                            containerInfo2.sourceInitiation = containerInfo.sourceInitiation
                            containerInfo2.collectionEtag = containerInfo.collectionEtag
                            containerInfo2.publishDate = containerInfo.publishDate
                            containerInfo2.template = containerInfo.template
                            containerInfo2.shareUrl = containerInfo.shareUrl
                            containerInfo2.authors = containerInfo.authors
                            containerInfo2.domain = containerInfo.domain
                            containerInfo2.label = containerInfo.label
                            // A null title falls back to the container id.
                            containerInfo2.title = containerInfo.title ?: containerInfo.id
                            containerInfo2.tags = containerInfo.tags
                        }

                }

        val screenLoaded: ScreenLoaded? = info?.let {
            ScreenLoaded(it.type, it, 0)
        }

        // With no view or container info, a bare "collection" event is sent without info.
        return screenLoaded ?:
        ScreenLoaded("collection", null, 0)
    }
}
