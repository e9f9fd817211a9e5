/*
 * Resend-email events under category resent_email with an empty label; action is started or
 * finished.
 */
package com.wellarex.nypost.comments.analytics

abstract class ResendEmailEvent private constructor(action: String) :
    AnalyticsEvent("resent_email", "", action) {

    class ResendEmailStartedEvent : ResendEmailEvent("started")
    class ResendEmailFinishedEvent : ResendEmailEvent("finished")
}
