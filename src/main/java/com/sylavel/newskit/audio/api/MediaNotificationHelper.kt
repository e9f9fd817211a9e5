package com.sylavel.newskit.audio.api

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

interface MediaNotificationHelper {
    val channelId: String

    /**
     * Shows or updates the notification with notificationId for the session's current state.
     */
    fun notifyFor(notificationId: Int, mediaSession: MediaSessionCompat, playerManager: PlayerManager, listener: NotificationListener?)

    interface NotificationListener {
        fun onNotifyOrUpdate(notification: Notification)
    }
}
