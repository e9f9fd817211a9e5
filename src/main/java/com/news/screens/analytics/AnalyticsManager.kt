package com.news.screens.analytics

import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import io.reactivex.disposables.Disposable

/**
 * Listens to the [EventBus] and hands each event on to the analytics it belongs to; hosts extend it
 * with their trackers.
 */
open class AnalyticsManager(eventBus: EventBus) {

    var phoneInfo: PhoneInfo? = null

    @Suppress("unused")
    private val subscription: Disposable = eventBus.observable().subscribe({ handleEvent(it) }, { timber.log.Timber.e(it) })

    /**
     * Sends frame, screen and share events to their own handler.
     */
    open fun handleEvent(event: Event) {
        when (event) {
            is FrameEvent -> sendFrameEventToAnalytics(event)
            is ScreenLoaded -> sendScreenLoadedToAnalytics(event)
            is ShareEvent -> sendShareToAnalytics(event)
        }
    }

    open fun sendFrameEventToAnalytics(frameEvent: FrameEvent) {}

    open fun sendScreenLoadedToAnalytics(screenEvent: ScreenLoaded) {}

    open fun sendShareToAnalytics(shareEvent: ShareEvent) {}
}
