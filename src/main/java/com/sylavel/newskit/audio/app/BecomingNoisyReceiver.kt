/*
 * Pauses playback through the given controller's transport controls on any broadcast it receives;
 * AudioService registers it for the audio-becoming-noisy intent.
 */
package com.sylavel.newskit.audio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat

/**
 * Breaks the audio stream when headphones disconnected
 */
open class BecomingNoisyReceiver(
    protected val mediaController: MediaControllerCompat
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        mediaController.transportControls.pause()
    }
}
