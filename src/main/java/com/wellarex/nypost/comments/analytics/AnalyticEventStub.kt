/*
 * Blank analytics event, returned whenever the helper has no matching event.
 */
package com.wellarex.nypost.comments.analytics

class AnalyticEventStub : AnalyticsEvent()
