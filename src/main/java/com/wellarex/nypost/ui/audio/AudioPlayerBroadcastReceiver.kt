/*
 * Listens for the headset-plug broadcast and five player notification actions, and turns each
 * notification action into a matching event on the event bus. The filter from getIntentFilter
 * lists exactly these actions, so it should be used when registering the receiver.
 */
package com.wellarex.nypost.ui.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.news.screens.events.EventBus

class AudioPlayerBroadcastReceiver(private val eventBus: EventBus) : BroadcastReceiver() {

    companion object {
        private val actions = arrayOf(
            "android.intent.action.HEADSET_PLUG",
            "com.google.android.exoplayer.play",
            "com.google.android.exoplayer.pause",
            "com.google.android.exoplayer.ffwd",
            "com.google.android.exoplayer.rewind",
            "com.google.android.exoplayer.stop"
        )

        /**
         * Marked JvmStatic so that Java code can call it directly on the class when registering.
         */
        @JvmStatic fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            actions.forEach(intentFilter::addAction)

            return intentFilter
        }
    }

    /**
     * The action string is compared with each notification action in turn. A null action, or any
     * other action including the headset one, matches no branch and sends nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when {
            "com.google.android.exoplayer.rewind" == intent.action ->
                eventBus.send(BackNotificationPersistent())
            "com.google.android.exoplayer.pause" == intent.action ->
                eventBus.send(PauseNotificationPersistent())
            "com.google.android.exoplayer.ffwd" == intent.action ->
                eventBus.send(FFddNotificationPersistent())
            "com.google.android.exoplayer.play" == intent.action ->
                eventBus.send(PlayNotificationPersistent())
            "com.google.android.exoplayer.stop" == intent.action ->
                eventBus.send(StopNotificationPersistent())
        }
    }
}
