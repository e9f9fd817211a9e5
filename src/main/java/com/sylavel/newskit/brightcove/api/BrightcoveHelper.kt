package com.sylavel.newskit.brightcove.api

import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import com.sylavel.newskit.brightcove.model.BrightcovePlaylist
import com.sylavel.newskit.brightcove.model.BrightcoveVideo

interface BrightcoveHelper {
    /**
     * The media being played, with its current position, index and ad state; null before load.
     */
    val currentMedia: BrightcoveMedia?

    fun load(media: BrightcoveMedia)

    fun load(video: BrightcoveVideo, onLoaded: ((Video) -> Unit)?)

    fun load(playlist: BrightcovePlaylist, onLoaded: ((Playlist) -> Unit)?)

    fun isMuted(): Boolean

    fun setMuted(value: Boolean)

    fun enableFullscreen()

    fun cleanup()
}
