/*
 * Logs screen views to Facebook through the injected AppEventsLogger. Events arrive through the
 * inherited track dispatch, which routes ScreenLoaded here to onScreenLoaded. Every other handler
 * has an empty body, so no other event type is reported.
 */
package com.wellarex.nypost.utils.analytics

import com.facebook.appevents.AppEventsLogger
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.events.ExpandEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.PlayVideoEvent
import com.wellarex.nypost.events.SettingsEvent

/**
 * Reports all screen View events to FB analytics
 * to avoid flooding it with other events
 */
class FacebookAnalyticsTracker(private val fbLogger: AppEventsLogger) : AnalyticsTracker() {
    override fun onAppStarted(event: AppStarted) {}
    override fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {
    }

    override fun onNotificationStatus(event: NotificationStatusEvent) {

    }

    override fun onSettings(event: SettingsEvent) {

    }

    override fun onPlayVideo(event: PlayVideoEvent) {

    }

    override fun onForceUpdate(event: ForceUpdateEvent) {}
    override fun onChangeNotification(event: ChangeNotificationEvent) {

    }

    override fun onBookmark(bookmarkEvent: BookmarkEvent) {

    }

    override fun onExpand(event: ExpandEvent) {

    }

    override fun onShare(shareEvent: ShareEvent) {

    }

    override fun onScreenEvent(screenEvent: ScreenLoaded) {

    }

    override fun onFrame(frameEvent: FrameEvent) {

    }

    /**
     * EventEvent, including the PreviousScreenEvent copies made by the base dispatch, is not sent
     * to Facebook.
     */
    override fun onEvent(event: EventEvent) {

    }

    override fun onScreenLoaded(event: ScreenLoaded) {
        // The screen name itself becomes the Facebook event name, with each colon replaced by an
        // underscore, so "Article:Sports" is logged as "Article_Sports". A null name is logged as
        // an empty name.
        fbLogger.logEvent((event.screenName ?: "").replace(":", "_"))
    }

}
