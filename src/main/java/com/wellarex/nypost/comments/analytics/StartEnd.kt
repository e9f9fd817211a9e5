package com.wellarex.nypost.comments.analytics

/**
 * Enum to represent the starting case of login/register and the ending case
 */
enum class StartEnd {
    /**
     * START and END select the started or finished event. SportsPlus sources have an event only
     * for START.
     */
    START, END
}
