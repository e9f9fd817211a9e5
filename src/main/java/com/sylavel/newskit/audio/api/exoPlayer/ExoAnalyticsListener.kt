/*
 * Turns ExoPlayer analytics callbacks into app events: load starts, play/pause changes and seek
 * starts each send one event on the given EventBus, while player errors are only logged. The bus
 * is protected so subclasses can send their own events on it.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.news.screens.events.EventBus
import com.sylavel.newskit.audio.event.AudioLoadingEvent
import com.sylavel.newskit.audio.event.AudioPlayingEvent
import com.sylavel.newskit.audio.event.AudioSeekEvent
import timber.log.Timber

open class ExoAnalyticsListener(protected val eventBus: EventBus): AnalyticsListener {
    override fun onLoadStarted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
    ) {
        // Sent on every load start the player reports, carrying the URI of the data being loaded.
        eventBus.send(AudioLoadingEvent(loadEventInfo.uri))
    }

    override fun onIsPlayingChanged(
            eventTime: AnalyticsListener.EventTime,
            isPlaying: Boolean
    ) {
        eventBus.send(AudioPlayingEvent(isPlaying))
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        // The position is taken from the event time, in milliseconds.
        eventBus.send(AudioSeekEvent(eventTime.eventPlaybackPositionMs))
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
        // Errors go only to the log and send nothing on the bus.
        Timber.e(error)
    }
}
