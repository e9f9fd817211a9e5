package com.wellarex.nypost.comments.analytics

/**
 * Enum to set sign on type
 */
enum class SignOn {
    /**
     * Selects the REGISTER or LOGIN branch in OWAnalyticsHelper.
     */
    LOGIN, REGISTER
}
