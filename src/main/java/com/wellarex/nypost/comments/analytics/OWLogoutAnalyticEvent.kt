/*
 * Logout event from settings: category logout_settings, empty label and action.
 */
package com.wellarex.nypost.comments.analytics

class OWLogoutAnalyticEvent : AnalyticsEvent("logout_settings")
