package com.wellarex.nypost.events

/**
 * Event passing a fixed "Share Confirmation" string, the given action, an empty string and null to
 * EventEvent.
 */
class ShareConfirmationEvent(action: String): EventEvent("Share Confirmation", action, "", null)
