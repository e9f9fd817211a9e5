/*
 * Sends Adjust events for two kinds of input that the inherited track dispatch delivers:
 * EventEvent categories and ScreenLoaded screen names. Each matching value picks a fixed token,
 * which is wrapped in an AdjustEvent and passed to Adjust.trackEvent. A value that matches nothing
 * leads to no Adjust call. Every other handler has an empty body, so those event types never reach
 * Adjust.
 */
package com.wellarex.nypost.utils.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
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

class AdjustAnalyticsTracker : AnalyticsTracker() {
    override fun onAppStarted(event: AppStarted) {}
    override fun onNotificationStatus(event: NotificationStatusEvent) {}
    override fun onSettings(event: SettingsEvent) {}
    override fun onPlayVideo(event: PlayVideoEvent) {
    }

    override fun onForceUpdate(event: ForceUpdateEvent) {}
    override fun onChangeNotification(event: ChangeNotificationEvent) {}
    override fun onBookmark(bookmarkEvent: BookmarkEvent) {}
    override fun onExpand(event: ExpandEvent) {}
    override fun onShare(shareEvent: ShareEvent) {
    }

    override fun onScreenEvent(screenEvent: ScreenLoaded) {
    }

    override fun onFrame(frameEvent: FrameEvent) {
    }

    override fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {}

    /**
     * The category match is exact and case-sensitive: "Save" and "share" each send their own
     * token, while "save" or "Share" fall to the else branch and nothing is tracked.
     */
    public override fun onEvent(event: EventEvent) {
        val category = event.category
        val adjEventToken: AdjustEvent?
        when (category) {
            "Save" -> {
                adjEventToken = AdjustEvent("co6ozh")
            }
            "share" -> {
                adjEventToken = AdjustEvent("m8pmv7")
            }
            else -> {
                adjEventToken = null
            }
        }

        if (adjEventToken != null) {
            Adjust.trackEvent(adjEventToken)
        }
    }

    override fun onScreenLoaded(event: ScreenLoaded) {
        // A null screen name becomes empty, which matches neither prefix, so no event is sent.
        val screenName: String = event.screenName ?: ""
        val adjEventToken: AdjustEvent?
        if (screenName.startsWith("Section")) {
            adjEventToken = AdjustEvent("3r6vdw")
        } else if (screenName.startsWith("Article")) {
            adjEventToken = AdjustEvent("uaxkvu")
        } else {
            adjEventToken = null
        }
        if (adjEventToken != null) {
            Adjust.trackEvent(adjEventToken)
        }
    }
}
