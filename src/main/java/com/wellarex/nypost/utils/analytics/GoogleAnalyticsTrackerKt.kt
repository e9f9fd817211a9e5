/*
 * Extensions that build a hit's parameter map, log it through Timber and then hand it to
 * Tracker.send, so every event and screen hit is logged exactly once before sending.
 */
@file:JvmName("GoogleAnalyticsTrackerKt")

package com.wellarex.nypost.utils.analytics

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import timber.log.Timber

fun Tracker.sendEvent(builder: HitBuilders.EventBuilder) = sendEventHit(this, builder)

fun Tracker.sendView(builder: HitBuilders.ScreenViewBuilder) = sendScreenViewHit(this, builder)

/**
 * Logging precedes sending, so a hit is logged even if send fails.
 */
private fun logAndSend(tracker: Tracker, params: Map<String, String>) {
    Timber.i("Tracking: $params")
    tracker.send(params)
}

private fun sendEventHit(tracker: Tracker, builder: HitBuilders.EventBuilder)
        = logAndSend(tracker, builder.build())

private fun sendScreenViewHit(tracker: Tracker, builder: HitBuilders.ScreenViewBuilder)
        = logAndSend(tracker, builder.build())
