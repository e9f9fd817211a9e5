/*
 * Maps ExoPlayer state changes onto AudioPlayerActions. Buffering reports play, idle or ended
 * reports pause, and ready calls stop and then setPlayWhenReady with the player's flag. Other
 * values are ignored.
 */
package com.wellarex.nypost.ui.audio

import com.sylavel.newskit.ui.video.ExoPlayerEventListener

class NYPExoPlayerEventListener(private val audioActions: AudioPlayerActions) : ExoPlayerEventListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // ExoPlayer states: 1 idle, 2 buffering, 3 ready, 4 ended
        when (playbackState) {
            2 -> audioActions.play()
            1, 4 -> audioActions.pause()
            3 -> {
                audioActions.stop()
                audioActions.setPlayWhenReady(playWhenReady)
            }
            else -> {
            }
        }
    }

}
