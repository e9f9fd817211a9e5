/*
 * Event with fixed category, label and action for non-Sports+ members.
 */
package com.wellarex.nypost.comments.analytics

class OWNotSportsPlusMember : AnalyticsEvent(
        "Not a Sports+ member",
        "Sign up on our website",
        "Non-link click"
)
