package com.sylavel.newskit.brightcove.model

import java.io.Serializable

/**
 * A Brightcove video or playlist to play, with the playback state (position, playlist index, ads
 * already played) that travels with it to and from the fullscreen activity.
 */
abstract class BrightcoveMedia(
    val publisherId: String,
    val id: String,
    val autoPlay: Boolean,
    val ad: BrightcoveAd?,
    val position: Long? = null,
    val index: Int? = null,
    val fullscreen: Boolean = false
) : Serializable {

    /**
     * A copy of this media with the given values replaced.
     */
    abstract fun with(
        position: Number? = this.position,
        index: Int? = this.index,
        ad: BrightcoveAd? = this.ad,
        fullscreen: Boolean = this.fullscreen,
        autoPlay: Boolean = this.autoPlay
    ): BrightcoveMedia
}
