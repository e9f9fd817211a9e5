/*
 * Builds media pending intents from the app's own context.
 */
package com.sylavel.newskit.audio.api

import android.app.PendingIntent
import android.content.Context

import androidx.media.session.MediaButtonReceiver

open class AudioIntentHelperImpl(protected val context: Context) : AudioIntentHelper {
    /**
     * The action is a PlaybackStateCompat action flag, sent as a media-button broadcast.
     */
    override fun playbackActionIntent(action: Long): PendingIntent? =
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)

    override fun notificationIntent(): PendingIntent? {
        // Returns null when the package has no launch activity; request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
