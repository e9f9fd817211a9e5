/*
 * Maps frame params to a media model. It returns a playlist when a playlist id is present,
 * otherwise a video when a video id is present, otherwise null. A blank publisher returns null
 * before the ids are checked, and any ad comes from the first ad request URL.
 */
package com.sylavel.newskit.brightcove.api

import com.sylavel.newskit.brightcove.model.BrightcoveAd
import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import com.sylavel.newskit.brightcove.model.BrightcovePlaylist
import com.sylavel.newskit.brightcove.model.BrightcoveVideo
import com.sylavel.newskit.brightcove.params.BrightcoveFrameParams

open class BrightcoveModelTransformImpl : BrightcoveModelTransform {
    override fun toBrightcoveMedia(params: BrightcoveFrameParams): BrightcoveMedia? {
        val publisher = params.publisher
        if (publisher.isBlank()) {
            return null
        }
        var ad: BrightcoveAd? = null
        // Only the first URL is used; a null or empty list leaves ad null.
        params.adRequestUrls?.firstOrNull()?.let { ad = BrightcoveAd(it) }

        val videoId = params.videoId
        val playlistId = params.playlistId
        // Playlist takes priority: playlistId "p1" with videoId "v1" gives a BrightcovePlaylist
        // for "p1", while a null or blank playlistId falls through to the video check.
        return when {
            !playlistId.isNullOrBlank() -> BrightcovePlaylist(
                publisher,
                playlistId,
                params.isAutoplay,
                0,
                ad
            )
            !videoId.isNullOrBlank() -> BrightcoveVideo(
                publisher,
                videoId,
                params.isAutoplay,
                ad
            )
            else -> null
        }
    }
}
