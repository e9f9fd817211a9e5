/*
 * Handles a debounced tap on one item of a trending gallery. It looks up the tapped frame by its
 * index in the shared frame list and sends an analytics event naming the item's 1-based slot. It
 * then asks that frame's router to open a screen pager over every article in the same theater. A
 * tap does nothing unless the item is an NYPArticleFrame with both a router and an article id.
 */
package com.wellarex.nypost.frames

import android.view.View
import androidx.core.os.bundleOf
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo

class TrendingDebouncedClick(val index: Int, val frame: List<Frame<*>>) : DebouncedOnClickListener() {

    companion object {
        private const val DEFAULT_THEATER_ID = "trending-gallery"
    }

    override fun onDebouncedClick(v: View) {
        val frame = (this.frame[index] as? NYPArticleFrame)
        val router = frame?.router
        val params = frame?.params
        // When the params are not NYPArticleFrameParams or have no theater id, the fixed
        // "trending-gallery" id is used instead.
        val theaterId = (params as? NYPArticleFrameParams)?.theaterId ?: DEFAULT_THEATER_ID
        if (null != frame && null != router) {
            val articleId = frame.params.articleId
            if (null != articleId) {
                val params = frame.params
                // Slots are 1-based, so index 0 is reported as "Slot 1".
                val slot = index + 1
                val containerInfo = ContainerInfo("Article", articleId, theaterId).apply {
                    title = params.title?.text
                }
                val event = EventEvent("Article Selected from Trending Now", "Tap", "Slot $slot", null).apply {
                    this.containerInfo = containerInfo
                }
                frame.eventBus.send(event)
                // The pager's ordered id list holds every article frame whose theater id, after
                // the same default is applied, matches the tapped one; frames without an article
                // id are dropped. For example, if one of three article frames has theater "x" and
                // the tapped one has none, the list holds the two ids without a theater.
                val screenIds = this.frame
                        .asSequence()
                        .map { it as? NYPArticleFrame }
                        .filterNotNull()
                        .filter { nypFrame -> theaterId == (nypFrame.params.theaterId ?: DEFAULT_THEATER_ID) }
                        .map { it.params.articleId }
                        .filterNotNull()
                        .toList()

                router.goToScreen(
                        v.context,
                        screenIds,
                        frame.colorStyles,
                        articleId,
                        theaterId,
                        "article",
                        frame.containerInfo?.title ?: "",
                        (frame.containerInfo as? NYPContainerInfo)?.vendorExtensions?.let {
                            bundleOf("ArticleTheaterActivity.vendorExtensions" to it)
                        })
            }
        }
    }
}
