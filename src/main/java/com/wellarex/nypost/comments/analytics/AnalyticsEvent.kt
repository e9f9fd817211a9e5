/*
 * Base of the comments analytics events, passing category, label and action, each empty by
 * default, up to EventEvent.
 */
package com.wellarex.nypost.comments.analytics

import com.wellarex.nypost.events.EventEvent

private const val ACTION_STARTED = "started"
private const val ACTION_FINISHED = "finished"

/**
 * This class represents an analytics event
 */
sealed class AnalyticsEvent(
    category: String = "",
    label: String = "",
    action: String = ""
) : EventEvent(category, label, action)
