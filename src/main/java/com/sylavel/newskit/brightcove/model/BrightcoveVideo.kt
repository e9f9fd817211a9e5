/*
 * The single-video kind of BrightcoveMedia; its index is always null.
 */
package com.sylavel.newskit.brightcove.model

open class BrightcoveVideo(
    publisherId: String,
    videoId: String,
    autoPlay: Boolean,
    ad: BrightcoveAd?,
    position: Long? = null,
    fullscreen: Boolean = false
) : BrightcoveMedia(publisherId, videoId, autoPlay, ad, position, null, fullscreen) {

    /**
     * The index argument is ignored, so a copied video never gets an index. A Number position is
     * truncated to Long.
     */
    override fun with(position: Number?, index: Int?, ad: BrightcoveAd?, fullscreen: Boolean, autoPlay: Boolean): BrightcoveMedia =
        BrightcoveVideo(publisherId, id, autoPlay, ad, position?.toLong(), fullscreen)
}
