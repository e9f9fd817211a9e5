/*
 * Builds and updates the system media notification for a media session whose player is an
 * ExoPlayer. notifyFor creates a PlayerNotificationManager tied to the session token and registers
 * a controller Callback. The Callback attaches the player while playback is playing or paused, and
 * detaches it on STATE_NONE or when the session is destroyed. The Adapter reads the title,
 * subtitle and artwork from the controller's current metadata. Artwork loaded from a URI is kept
 * in the base class's last-icon entry, so a later request for the same URI gets the bitmap back
 * without loading it again.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.BaseMediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.PlayerManager

import timber.log.Timber

open class ExoPlayerNotificationHelper(
        context: Context,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    /**
     * Only an ExoPlayerManager is accepted; any other PlayerManager throws
     * IllegalArgumentException. No player is handed to the notification manager here, because the
     * registered Callback supplies it once the controller reports a playing or paused state.
     */
    override fun notifyFor(notificationId: Int, mediaSession: MediaSessionCompat, playerManager: PlayerManager, listener: MediaNotificationHelper.NotificationListener?) {
        if (playerManager is ExoPlayerManager) {
            // The caller's listener is wrapped only when it is non-null, so with no listener the
            // builder gets no notification listener at all.
            val notificationManager = createPlayerNotificationManager(notificationId, Adapter(mediaSession), listener?.let { ExoNotificationListener(it) })
            notificationManager.setMediaSessionToken(mediaSession.sessionToken)
            val mediaController = mediaSession.controller
            mediaController.registerCallback(createCallback(playerManager, notificationManager))
        } else {
            throw IllegalArgumentException("ExoPlayerNotification helper requires ExoPlayer. Please use implementation of ${ExoPlayerManager::class.java.kotlin.qualifiedName} instead of ${playerManager::class.java.kotlin.qualifiedName}")
        }
    }

    protected open fun createCallback(exoPlayerManager: ExoPlayerManager, notificationManager: PlayerNotificationManager): MediaControllerCompat.Callback =
            Callback(exoPlayerManager, notificationManager)

    /**
     * When colorRes is null, setColor is skipped and the notification keeps the manager's default
     * color. Chronometer, play/pause and stop actions are always enabled.
     */
    protected open fun createPlayerNotificationManager(notificationId: Int, adapter: PlayerNotificationManager.MediaDescriptionAdapter, listener: PlayerNotificationManager.NotificationListener?): PlayerNotificationManager {
        return with (PlayerNotificationManager.Builder(context,
                notificationId,
                channelId,
                adapter)) {
            listener?.let {
                setNotificationListener(it)
            }
            build()
        }.apply {
            setVisibility(notificationVisibility)
            setSmallIcon(iconRes)
            colorRes?.let {
                setColor(ContextCompat.getColor(context, it))
            }
            setUseChronometer(true)
            setUsePlayPauseActions(true)
            setUseStopAction(true)
        }
    }

    protected open inner class ExoNotificationListener(protected val listener: MediaNotificationHelper.NotificationListener): PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            listener.onNotifyOrUpdate(notification)
        }

        /**
         * Only a dismissal by the user sends cancelIntent. A cancellation caused by
         * setPlayer(null) sends nothing, and so does one where cancelIntent is null.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (dismissedByUser) {
                cancelIntent?.send()
            }
        }
    }

    protected open inner class Adapter(protected val mediaSession: MediaSessionCompat): PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * The value is read again on every access, so each adapter call sees the metadata current
         * at that moment. It is null when the session has no metadata.
         */
        protected open val description: MediaDescriptionCompat?
            get() = mediaSession.controller.metadata?.description

        override fun getCurrentContentText(player: Player): CharSequence? = description?.subtitle

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return contentIntent
        }

        override fun getCurrentSubText(player: Player): CharSequence? {
            return super.getCurrentSubText(player)
        }

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // A missing description or title falls back to the library's unknown-track string,
            // because this method must return a non-null title.
            return description?.title ?: context.getString(R.string.exo_track_unknown)
        }

        /**
         * An embedded bitmap wins over a URI, and no description means no icon. Example: the first
         * call for URI A returns null and starts a load. On success it stores (A, bitmap) and
         * pushes the bitmap through callback.onBitmap, so the next call for A returns the cached
         * bitmap at once. A call for URI B misses the cache, loads again and replaces the entry on
         * success. A failed load leaves the entry unchanged and the notification without a large
         * icon.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            return description?.let {
                 when {
                     it.iconBitmap != null -> it.iconBitmap
                     it.iconUri != null -> {
                         it.iconUri?.toString()?.let { uri ->
                             getLastIcon()?.let { entry ->
                                 if (entry.uri == uri) {
                                     // The return inside these inline lets leaves
                                     // getCurrentLargeIcon itself and skips the async load. It
                                     // only fires when the cached URI matches and its icon is
                                     // non-null.
                                     entry.icon?.let { icon ->
                                         return icon
                                     }
                                 }
                             }

                             imageLoader.loadBitmapAsync(context, uri,
                                     onSuccess = { loadedIcon ->
                                         loadedIcon?.let {
                                             setLastIcon(BaseMediaNotificationHelper.IconEntry(uri, it))
                                             callback.onBitmap(it)
                                         }
                                     },
                                     onFailure = {
                                         // Nothing to do
                                     })
                             // Returning null lets the notification show without artwork until
                             // callback.onBitmap delivers the loaded bitmap.
                             null
                         }
                     }
                     else -> null
                 }
            }
        }
    }

    protected open class Callback(
            protected val exoPlayerManager: ExoPlayerManager,
            protected val notificationManager: PlayerNotificationManager): MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            // Buffering, stopped, error and every other state leave the attached player as it is.
            // If exoPlayer is null, only a debug line is logged and no notification is driven.
            if (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_PAUSED) {
                exoPlayerManager.exoPlayer?.let {
                    notificationManager.setPlayer(it)
                } ?: Timber.d("Can't show media notification without ExoPlayer for $state")
            } else if (state.state == PlaybackStateCompat.STATE_NONE) {
                notificationManager.setPlayer(null)
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Detaching the player once the session is gone lets the notification manager take its
            // notification down.
            notificationManager.setPlayer(null)
        }
    }
}
