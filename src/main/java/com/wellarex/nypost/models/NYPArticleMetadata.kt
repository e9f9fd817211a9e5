/*
 * Extends ArticleMetadata with display and paging strings, comments settings and a paywall frame.
 * A copy constructor carries fields over from another instance.
 */
package com.wellarex.nypost.models

import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams

class NYPArticleMetadata : ArticleMetadata {

    var bookmarkStyle: String? = null
    var label: String? = null
    var titleInfoPodcast: String? = null
    var infoPodcast: String? = null
    var cursor: String? = null
    var comments: CommentsMetadata? = null
    var paywallFrame: SportsPlusPaywallParams? = null

    /**
     * True whenever a paywall frame is set; it is recomputed on each read, so setting paywallFrame
     * to null turns it off.
     */
    val sportsPlusPremium get(): Boolean = paywallFrame != null

    constructor() : super()
    /**
     * Passes from to the superclass constructor, then assigns the five listed fields; comments is
     * shared by reference, not cloned.
     */
    constructor(from: NYPArticleMetadata) : super(from) {
        this.bookmarkStyle = from.bookmarkStyle
        this.label = from.label
        this.titleInfoPodcast = from.titleInfoPodcast
        this.infoPodcast = from.infoPodcast
        this.cursor = from.cursor
        this.comments = from.comments
    }
}
