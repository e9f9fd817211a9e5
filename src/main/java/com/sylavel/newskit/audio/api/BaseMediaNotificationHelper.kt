/*
 * Shared base for media notification helpers. On construction it creates the notification channel
 * on Oreo and newer, using overridable name, description and importance. It exposes content and
 * cancel intents taken from AudioIntentHelper. It also remembers the last artwork bitmap, held
 * weakly, with its URI, so subclasses can reuse it when the same URI comes again.
 */
package com.sylavel.newskit.audio.api

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R

import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class BaseMediaNotificationHelper(
        protected val context: Context,
        protected val audioConfig: AudioConfig,
        protected val versionChecker: VersionChecker,
        protected val audioIntentHelper: AudioIntentHelper
) : MediaNotificationHelper {
    protected val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    protected open val channelName: String = context.getString(R.string.nk_audio_notification_channel_name)
    protected open val channelDescription: String = context.getString(R.string.nk_audio_notification_channel_description)
    protected open val channelImportance = NotificationManagerCompat.IMPORTANCE_LOW
    protected open val notificationVisibility = NotificationCompat.VISIBILITY_PUBLIC
    protected open val colorRes: Int? = null
    protected open val iconRes = R.drawable.nk_audio_notification_icon

    /**
     * These are getters, not stored values, so each access asks the intent helper again.
     */
    protected open val contentIntent: PendingIntent?
        get() = audioIntentHelper.notificationIntent()

    /**
     * Cancel is sent as the stop playback action.
     */
    protected open val cancelIntent: PendingIntent?
        get() = audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_STOP)

    override val channelId: String
        get() = audioConfig.notificationChannelId

    /**
     * This block follows the property declarations above, so the channel values are already set
     * when it reads them; versions before Oreo have no channels.
     */
    init {
        if (versionChecker.isOreoOrNewer()) {
            createNotificationChannel()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected fun createNotificationChannel() {
        val channel = NotificationChannel(channelId, channelName, channelImportance).apply {
            // An empty description is left unset rather than stored.
            if (channelDescription.isNotEmpty()) description = channelDescription
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Most recent artwork, kept together with the URI it came from.
     */
    private var lastIcon: IconEntry? = null

    protected fun getLastIcon(): IconEntry? = lastIcon

    fun setLastIcon(lastIcon: IconEntry?) {
        this.lastIcon = lastIcon
    }

    /**
     * Holds the bitmap through a WeakReference, so icon can become null once the bitmap is
     * collected; callers must check both the URI and the icon.
     */
    class IconEntry(val uri: String, bitmap: Bitmap) {
        private val reference: Reference<Bitmap> = WeakReference(bitmap)

        val icon: Bitmap? get() = reference.get()
    }
}
