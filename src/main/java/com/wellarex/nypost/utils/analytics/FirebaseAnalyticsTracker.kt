/*
 * Sends comment login, logout and register error events to Firebase Analytics, all under the one
 * event name "ow_error" and each with the bundle the event builds for itself. It overrides track
 * to catch these three error types before the base dispatch, which has no branch for them. Every
 * other event goes to the base track, whose handlers in this class all have empty bodies. So
 * nothing else reaches Firebase unless a caller uses logEvent directly.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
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
 * Reports comment login, logout and register errors
 * to Firebase analytics
 */
class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker() {

    /**
     * Obtained once, when the tracker is constructed, and reused by every logEvent call.
     */
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun onAppStarted(event: AppStarted) {}
    override fun onChangeNotification(event: ChangeNotificationEvent) {
    }

    override fun onNotificationStatus(event: NotificationStatusEvent) {

    }

    override fun onBookmark(bookmarkEvent: BookmarkEvent) {

    }

    override fun onSettings(event: SettingsEvent) {

    }

    override fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {
    }

    override fun onPlayVideo(event: PlayVideoEvent) {

    }

    override fun onForceUpdate(event: ForceUpdateEvent) {}
    override fun onEvent(event: EventEvent) {
    }

    override fun onShare(shareEvent: ShareEvent) {

    }

    override fun onScreenEvent(screenEvent: ScreenLoaded) {
    }

    override fun onExpand(event: ExpandEvent) {

    }

    override fun onScreenLoaded(event: ScreenLoaded) {

    }

    override fun onFrame(frameEvent: FrameEvent) {

    }

    override fun track(event: Event) {
        // Comment error events are sent to Firebase,
        // everything else goes through the base class
        if (event is OWLoginEvent.error) {
            // All three error types share one event name, so Firebase tells them apart only by
            // what their bundles contain.
            this.logEvent("ow_error", event.getFirebaseAnalyticsBundle())
        } else if (event is OWLogoutEvent.error) {
            this.logEvent("ow_error", event.getFirebaseAnalyticsBundle())
        } else if (event is OWRegisterEvent.error) {
            this.logEvent("ow_error", event.getFirebaseAnalyticsBundle())
        } else {
            // Everything else takes the base dispatch, and every handler it can reach in this
            // class does nothing. Those events are therefore not logged to Firebase.
            super.track(event)
        }
    }

    // Custom analytics events
    /////////////////////////

    /**
     * Logs a custom event with its parameters to Firebase analytics.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        // The name and bundle are passed to Firebase unchanged. Any caller holding this tracker
        // can log its own custom events this way, outside the track dispatch.
        analytics.logEvent(eventName, bundle)
    }
}
