package com.wellarex.nypost.comments.analytics

/**
 * This class is used to set from where the user came in
 */
enum class From {
    /**
     * Picks the event family in OWAnalyticsHelper. The SportsPlus entries have only a start event.
     */
    CommentsButton, CommentsHeader, Settings, CommentsLegend, SportsPlusBanner, SportsPlusPaywall
}
