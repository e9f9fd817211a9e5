/*
 * Frame params for a podcast frame: styled texts for the titles, date and summary, plus a
 * thumbnail and the media.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

class PodcastFrameParams : FrameParams() {

    var title: Text? = null
    var style: String? = null
        /**
         * Style and media have private setters, so code outside this class can only read them.
         */
        private set
    var textExpanded: Boolean = false
    var podcastTitle: Text? = null
    var date: Text? = null
    var episodeTitle: Text? = null
    var summary: Text? = null
    var thumbnail: Image? = null
    var media: Media? = null
        private set

}
