/*
 * Holds an inline article teaser's id, label, title, image and optional video params. It
 * implements ImagesOwner and ScreenOwner by exposing its image URL and its article id.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.brightcove.params.BrightcoveFrameParams

class InlineArticleParams : FrameParams(), ScreenOwner, ImagesOwner {
    var articleId: String? = null
    var label: Text? = null
    var title: Text? = null
    var image: Image? = null
    var video: BrightcoveFrameParams? = null
    var style: String? = null
        private set

    /**
     * Returns an empty list without an image, otherwise a one-item list of its url.
     */
    override fun getImageUrls(): List<String> {
        return image?.let { listOf(it.url) } ?: emptyList()
    }

    /**
     * Throws IllegalArgumentException when articleId is null, so articleId must be set before this
     * is called.
     */
    override fun getScreenIds(): Set<String> =
        articleId?.let { setOf(it) }
            ?: throw IllegalArgumentException("getScreenIds called with a null articleId")

}
