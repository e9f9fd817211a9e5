/*
 * Owns one media session, created lazily on the first read of mediaSession. Creating it registers
 * the controller callback and attaches the player manager to it. The callback then keeps the
 * session active only while playing and logs playback errors. cleanup releases the session.
 */
package com.sylavel.newskit.audio.api

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import timber.log.Timber

open class MediaSessionManagerImpl(
    protected val context: Context,
    protected val playerManager: PlayerManager
) : MediaSessionManager {
    /**
     * This is the tag passed to the MediaSessionCompat constructor when the session is created.
     */
    protected open val mediaSessionTag: String = "com.sylavel.newskit.audio"
    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()
    /**
     * This initializer is not thread-safe. The callback is registered before attachPlayer, so
     * state published while attaching is already observed.
     */
    private val mediaSessionDelegate = lazyNotThreadSafe {
        createMediaSession()
            .also {
                it.controller.registerCallback(callback)
                playerManager.attachPlayer(it)
            }
    }

    /**
     * If the session was never read, this access creates it, along with its callback and player
     * attachment, only to release it.
     */
    override fun cleanup() {
        mediaSession.release()
    }

    protected open fun createMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(context, mediaSessionTag)
    }

    override val mediaSession: MediaSessionCompat
        get() = mediaSessionDelegate.value

    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // States not listed, such as buffering or none, keep the current active flag. Error is
            // only logged.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    mediaSession.isActive = true
                }
                PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                    mediaSession.isActive = false
                }
                PlaybackStateCompat.STATE_ERROR -> {
                    Timber.d("Media playback error. Code: ${state.errorCode}. ${state.errorMessage ?: ""}")
                }
            }
        }
    }

}
