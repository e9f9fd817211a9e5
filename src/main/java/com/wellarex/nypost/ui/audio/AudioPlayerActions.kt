/*
 * Playback commands a player must support, including seeking and starting given media at a
 * position.
 */
package com.wellarex.nypost.ui.audio

import com.sylavel.newskit.data.api.model.Media

interface AudioPlayerActions {
    fun seekTo(position: Long)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun play()
    fun pause()
    fun stop()
    fun playMedia(media: Media, position: Long)
}
