/*
 * Defines the dispatch that every provider tracker shares. track receives SDK events, tests their
 * type in a fixed order, and forwards each known kind to one abstract handler that each subclass
 * implements for its analytics provider. Navigation taps are forwarded twice: once as themselves
 * and once converted to a PreviousScreenEvent. Featured article events are not forwarded, but
 * their ids are kept in a list that subclasses can read. Types that match no branch are dropped
 * without notice.
 */
package com.wellarex.nypost.utils.analytics

import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.events.ExpandEvent
import com.wellarex.nypost.events.FeaturedArticleEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.PlayVideoEvent
import com.wellarex.nypost.events.PreviousScreenEvent
import com.wellarex.nypost.events.SettingsEvent

/**
 * This base class is in charge of handling and
 * delegating events to the underlying analytics providers
 */
abstract class AnalyticsTracker {
    /**
     * Grows by one entry for each FeaturedArticleEvent, keeps duplicates and is never cleared in
     * this class. Subclasses reach it only through this protected field.
     */
    protected val featuredArticleIds: MutableList<String> = ArrayList()

    /**
     * This method is used to receive an [Event] back from the SDK
     *
     * @param event The Event that the SDK wants to send out
     */
    open fun track(event: Event) {
        // Allow only known events to be broadcast
        if (event is BottomNavEvent) {
            // Testing BottomNavEvent first keeps it out of the EventEvent branch, so it always
            // gets its PreviousScreenEvent. In the EventEvent branch, that step would depend on
            // the action.
            onEvent(event)
            onEvent(PreviousScreenEvent.fromBottomNavEvent(event))
        } else if (event is EventEvent) {
            onEvent(event)
            // Only an action exactly equal to "Tap" adds the PreviousScreenEvent. With any other
            // action, onEvent runs once.
            if (event.action == "Tap") {
                onEvent(PreviousScreenEvent.fromEvent(event))
            }
        } else if (event is AppStarted) {
            onAppStarted(event)
        } else if (event is ScreenLoaded) {
            onScreenLoaded(event)
        } else if (event is NotificationStatusEvent) {
            onNotificationStatus(event)
        } else if (event is SettingsEvent) {
            onSettings(event)
        } else if (event is PlayVideoEvent) {
            onPlayVideo(event)
        } else if (event is ForceUpdateEvent) {
            onForceUpdate(event)
        } else if (event is ChangeNotificationEvent) {
            onChangeNotification(event)
        } else if (event is ExpandEvent) {
            onExpand(event)
        } else if (event is FeaturedArticleEvent) {
            // Featured articles only record their id here. No handler is called, so subclasses see
            // them only through featuredArticleIds.
            featuredArticleIds.add(event.articleId)
        } else if (event is DeepLinkSpanClickEvent) {
            onDeepLinkSpanClick(event)
        }
    }

    /**
     * Each provider subclass must implement every handler below, using an empty body to ignore
     * that event type.
     */
    abstract fun onAppStarted(event: AppStarted)
    abstract fun onNotificationStatus(event: NotificationStatusEvent)
    abstract fun onSettings(event: SettingsEvent)
    abstract fun onPlayVideo(event: PlayVideoEvent)
    abstract fun onForceUpdate(event: ForceUpdateEvent)
    abstract fun onChangeNotification(event: ChangeNotificationEvent)
    abstract fun onBookmark(bookmarkEvent: BookmarkEvent)
    abstract fun onExpand(event: ExpandEvent)
    abstract fun onShare(shareEvent: ShareEvent)
    abstract fun onScreenEvent(screenEvent: ScreenLoaded)
    abstract fun onFrame(frameEvent: FrameEvent)
    abstract fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent)
    abstract fun onEvent(event: EventEvent)
    abstract fun onScreenLoaded(event: ScreenLoaded)

}
