/*
 * The playlist kind of BrightcoveMedia, which keeps its playlist index when copied.
 */
package com.sylavel.newskit.brightcove.model

open class BrightcovePlaylist(
    publisherId: String,
    playlistId: String,
    autoPlay: Boolean,
    index: Int?,
    ad: BrightcoveAd?,
    position: Long? = null,
    fullscreen: Boolean = false
) : BrightcoveMedia(publisherId, playlistId, autoPlay, ad, position, index, fullscreen) {

    /**
     * Publisher and id are kept. position?.toLong() truncates, so a position of 1.9 becomes 1 and
     * null stays null.
     */
    override fun with(position: Number?, index: Int?, ad: BrightcoveAd?, fullscreen: Boolean, autoPlay: Boolean): BrightcoveMedia =
        BrightcovePlaylist(publisherId, id, autoPlay, index, ad, position?.toLong(), fullscreen)
}
