/*
 * Builds and posts a media-style notification that mirrors a media session's playback state.
 * notifyFor registers a controller callback on the session. Each later playing or paused change
 * rebuilds the notification through createNotification, posts it under the given id and reports it
 * to the listener, while none or stopped cancels it. createNotification fills a builder from the
 * session metadata, the channel, icon, colour and intents, a MediaStyle tied to the session token
 * and a row of playback actions. Every step is an open method a subclass can override.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.MediaNotificationHelper.NotificationListener

open class MediaNotificationHelperImpl(
    context: Context,
    audioConfig: AudioConfig,
    versionChecker: VersionChecker,
    audioIntentHelper: AudioIntentHelper,
    protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    /**
     * The session is not read, so this always yields the same action, whose intent carries
     * ACTION_FAST_FORWARD.
     */
    protected open fun actionFastForward(mediaSession: MediaSessionCompat): NotificationCompat.Action {
        return NotificationCompat.Action(
            R.drawable.nk_audio_fast_forward,
            context.getString(R.string.nk_audio_fast_forward),
            audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_FAST_FORWARD)
        )
    }

    protected open fun actionPause(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val state = mediaSession.controller.playbackState.state
        // This is shown only while playing. Together with actionPlay, exactly one of the
        // play/pause pair is non-null for any state.
        return if (state == PlaybackStateCompat.STATE_PLAYING) {
            NotificationCompat.Action(
                R.drawable.nk_audio_pause,
                context.getString(R.string.nk_audio_pause),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)
            )
        } else {
            null
        }
    }

    protected open fun actionPlay(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val state = mediaSession.controller.playbackState.state
        // This mirrors actionPause: any state other than playing, including paused, buffering or
        // none, offers play instead.
        return if (state == PlaybackStateCompat.STATE_PLAYING) {
            null
        } else {
            NotificationCompat.Action(
                R.drawable.nk_audio_play,
                context.getString(R.string.nk_audio_play),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PLAY)
            )
        }
    }

    protected open fun actionRewind(mediaSession: MediaSessionCompat): NotificationCompat.Action {
        return NotificationCompat.Action(
            R.drawable.nk_audio_rewind,
            context.getString(R.string.nk_audio_rewind),
            audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_REWIND)
        )
    }

    /**
     * The list always has four entries in the order rewind, play, pause, fast-forward. For any
     * state, exactly one of the middle two is null.
     */
    protected open fun actions(mediaSession: MediaSessionCompat): List<NotificationCompat.Action?> {
        return listOf(
            actionRewind(mediaSession),
            actionPlay(mediaSession), actionPause(mediaSession),
            actionFastForward(mediaSession)
        )
    }

    /**
     * This is called again on every playing or paused change, so each notification is rebuilt from
     * the session's current state rather than updated in place.
     */
    protected open fun createNotification(mediaSession: MediaSessionCompat): Notification {
        val builder = createNotificationBuilder()
        // Without metadata, the notification gets no title, text or large icon.
        mediaSession.controller.metadata?.let { metadata ->
            builder.withMetadata(metadata)
            builder.withIcon(metadata.description)
        }
        // The same cancel intent also becomes the style's cancel button in
        // createNotificationStyle.
        cancelIntent?.let {
            builder.setDeleteIntent(it)
        }
        builder.setContentIntent(contentIntent)
        builder.setVisibility(notificationVisibility)
        builder.setSmallIcon(iconRes)
        colorRes?.let {
            builder.setColor(ContextCompat.getColor(context, it))
        }
        val sessionToken = mediaSession.sessionToken
        builder.setStyle(createNotificationStyle(sessionToken))
        // Actions are added in list order, and the compact-view indices in createNotificationStyle
        // depend on that order.
        actions(mediaSession).forEach { builder.addAction(it) }
        // The default extender is null, so extend is skipped unless a subclass supplies one.
        extender(mediaSession)?.let {
            builder.extend(it)
        }
        return builder.build()
    }

    protected open fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }

    protected open fun createNotificationStyle(token: MediaSessionCompat.Token): NotificationCompat.Style {
        val style = MediaStyle()
        style.setMediaSession(token)
        // Indices 0 and 1 refer to the first two actions added in createNotification. Reordering
        // actions changes which buttons the compact view shows.
        style.setShowActionsInCompactView(0, 1)
        cancelIntent?.let {
            style.setShowCancelButton(true)
            style.setCancelButtonIntent(it)
        }
        return style
    }

    /**
     * This is a hook for subclasses; returning null leaves the builder unextended.
     */
    protected open fun extender(mediaSession: MediaSessionCompat): NotificationCompat.Extender? = null

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener?
    ) {
        // Nothing is posted here. The first notification comes from the callback's handling of a
        // later playback state change.
        val controller = mediaSession.controller
        val callback = Callback(notificationId, mediaSession, listener)
        controller.registerCallback(callback)
    }

    /**
     * The large icon is chosen in this order: the description's own bitmap, then the cached bitmap
     * if its URI matches, otherwise none for this build.
     */
    protected open fun NotificationCompat.Builder.withIcon(description: MediaDescriptionCompat) {
        val icon = description.iconBitmap
        if (icon == null) {
            val iconUri = description.iconUri
            if (iconUri != null) {
                val uriString = iconUri.toString()
                // Reuse the cached icon only if it was loaded for the same URI; otherwise load it in the background
                val lastBitmap = getLastIcon()?.icon
                if (lastBitmap != null && getLastIcon()?.uri == uriString) {
                    setLargeIcon(lastBitmap)
                } else {
                    // The async result is only stored, not applied. It appears at the next
                    // rebuild, for example the next play/pause change, once the cache URI matches.
                    imageLoader.loadBitmapAsync(
                        context,
                        uriString,
                        object : ImageLoader.BitmapCallback {
                            override fun onSuccess(bitmap: Bitmap?) {
                                // A null bitmap leaves the previous cache entry untouched.
                                bitmap ?: return
                                this@MediaNotificationHelperImpl.setLastIcon(IconEntry(
                                    uriString,
                                    bitmap
                                ))
                            }

                            // Load failures are ignored, and the notification simply stays without
                            // a large icon.
                            override fun onError() {
                            }
                        }
                    )
                }
            }
        } else {
            setLargeIcon(icon)
        }
    }

    /**
     * Description title, subtitle and description become the notification's title, text and
     * sub-text lines.
     */
    protected open fun NotificationCompat.Builder.withMetadata(metadata: MediaMetadataCompat) {
        val media = metadata.description
        setContentTitle(media.title)
        setContentText(media.subtitle)
        setSubText(media.description)
    }

    /**
     * One instance is registered per notifyFor call and binds that call's notification id, session
     * and listener. It translates controller state changes into post or cancel calls.
     */
    protected open inner class Callback(
        protected val notificationId: Int,
        protected val mediaSession: MediaSessionCompat,
        protected val listener: NotificationListener?
    ) : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            // States not listed here, such as buffering or error, leave the current notification
            // as it is.
            when (state.state) {
                PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> {
                    // Cancelling by id removes the notification without informing the listener.
                    notificationManager.cancel(notificationId)
                }
                // Paused and playing post the same way. The button shown differs only because
                // actionPlay and actionPause read the state again from the controller.
                PlaybackStateCompat.STATE_PAUSED -> {
                    val notification: Notification = createNotification(mediaSession)
                    notificationManager.notify(notificationId, notification)
                    listener?.onNotifyOrUpdate(notification)
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    val notification: Notification = createNotification(mediaSession)
                    notificationManager.notify(notificationId, notification)
                    listener?.onNotifyOrUpdate(notification)
                }
            }
        }
    }

}
