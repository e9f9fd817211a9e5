/*
 * Sends each analytics event from the event bus to a fixed list of trackers and records it in
 * Crashlytics. handleEvent runs the base handling first, then logs the event, then sends bookmark
 * events to onBookmark and every other event to track. Frame, screen-loaded and share events
 * arrive through separate overrides, each calling its own tracker hook. An AppStarted event also
 * sets the CloudFront cookies using the stored context.
 */
package com.wellarex.nypost.ui

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.utils.DateTimeUtils
import com.wellarex.nypost.utils.analytics.AdjustAnalyticsTracker
import com.wellarex.nypost.utils.analytics.AnalyticsTracker
import com.wellarex.nypost.utils.analytics.FacebookAnalyticsTracker
import com.wellarex.nypost.utils.analytics.FirebaseAnalyticsTracker
import com.wellarex.nypost.utils.analytics.GoogleAnalyticsTracker
import com.wellarex.nypost.utils.analytics.SnowPlowTracker
import com.wellarex.nypost.utils.analytics.UrbanAirhipAnalyticsTracker

/**
 * Analytics Manager
 */
class NYPAnalyticsManager(eventBus: EventBus, tracker: Tracker, private val context: Context) : AnalyticsManager(eventBus) {

    companion object {
        private var sourceInitiation:ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER
    }

    /**
     * Every dispatch loop walks this list in this order, so a tracker that throws stops the ones
     * after it from seeing the event.
     */
    private val trackers: MutableList<AnalyticsTracker> = listOf(GoogleAnalyticsTracker(tracker, phoneInfo,context),
        AdjustAnalyticsTracker(),
        FacebookAnalyticsTracker(AppEventsLogger.newLogger(context)),
        UrbanAirhipAnalyticsTracker(),
        FirebaseAnalyticsTracker(context),
        SnowPlowTracker(context,eventBus)).toMutableList()

    /**
     * Handle each event
     */
    override fun handleEvent(event: Event) {
        // Base handling runs first, so whatever the base class does happens before any tracker
        // here sees the event.
        super.handleEvent(event)
        // Each event's string form is added to the Crashlytics log, so a later crash report
        // carries the recent event trail.
        FirebaseCrashlytics.getInstance().log(event.toString())

        // Bookmark events go only to onBookmark and never reach track.
        if (event is BookmarkEvent) {
            for (tracker in trackers) {
                tracker.onBookmark(event)
            }
        } else {

            for (tracker in trackers) {
                tracker.track(event)
            }
        }

        // AppStarted has already gone through track above; the cookie step comes after all
        // trackers have run.
        if (event is AppStarted) {
            DateTimeUtils.setCloudFrontCookies(context)
        }
    }

    override fun sendFrameEventToAnalytics(frameEvent: FrameEvent) {
        for (tracker in trackers) {
            tracker.onFrame(frameEvent)
        }
    }

    override fun sendScreenLoadedToAnalytics(screenEvent: ScreenLoaded) {
        // The key is overwritten on each screen load, so a crash report shows only the latest
        // screen name.
        FirebaseCrashlytics.getInstance().setCustomKey("current_screen", screenEvent.screenName)
        for (tracker in trackers) {
            tracker.onScreenEvent(screenEvent)
        }
    }

    override fun sendShareToAnalytics(shareEvent: ShareEvent) {
        // Unlike the frame and screen overrides, this one keeps the base behaviour before
        // notifying the trackers.
        super.sendShareToAnalytics(shareEvent)
        for (tracker in trackers) {
            tracker.onShare(shareEvent)
        }
    }

}
