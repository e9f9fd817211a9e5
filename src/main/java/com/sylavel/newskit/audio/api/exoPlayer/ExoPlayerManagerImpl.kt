/*
 * Keeps one ExoPlayer bound to one MediaSessionCompat at a time. attachPlayer builds the player,
 * gets a connector for the session from the helper, connects the two, then registers a controller
 * callback. Attaching the same session again does nothing, while a different session first tears
 * down the old setup. cleanup releases the player and unregisters the callback, and it also runs
 * when the session is destroyed.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import timber.log.Timber

open class ExoPlayerManagerImpl(
        protected val context: Context,
        protected val connectorHelper: MediaSessionConnectorHelper,
        protected val analyticsListener: AnalyticsListener
) : ExoPlayerManager {

    final override var exoPlayer: ExoPlayer? = null
        private set
    protected var connector: MediaSessionConnector? = null
    protected var callback: MediaControllerCompat.Callback? = null

    override fun attachPlayer(mediaSession: MediaSessionCompat) {
        // The connector is the only link to the current session, so its session decides whether
        // something is already attached.
        if (connector?.mediaSession != null) {
            if (connector?.mediaSession === mediaSession) {
                Timber.d("MediaSession $mediaSession is already attached to ExoPlayer.")
                return
            } else {
                cleanup()
            }
        }
        exoPlayer = createExoPlayer()
        // The connector must be set before connectPlayer, which reads both it and exoPlayer with
        // !!.
        connectorHelper.createMediaSessionConnector(mediaSession).also { connector = it }
        connectPlayer()
        callback = createCallback()
        mediaSession.controller.registerCallback(callback!!)
    }

    protected open fun cleanup() {
        exoPlayer?.release()
        exoPlayer = null
        // The callback is unregistered before the connector is cleared, because the session's
        // controller is reached through the connector.
        callback?.let { connector?.mediaSession?.controller?.unregisterCallback(it) }
        callback = null
        connector = null
    }

    protected open fun createExoPlayer(): ExoPlayer {
        val player = SimpleExoPlayer.Builder(context)
                .setUseLazyPreparation(true)
                .build().apply {
                    // Passing true lets the player handle audio focus itself.
                    setAudioAttributes(audioAttributes, true)
                    addAnalyticsListener(analyticsListener)
                }
        return player
    }

    protected open fun connectPlayer() {
        connectorHelper.connect(connector!!, exoPlayer!!)
    }

    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()

    protected open val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()

    protected inner class Callback : MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Releases the player when the session goes away, so it does not outlive its session.
            cleanup()
        }
    }
}
