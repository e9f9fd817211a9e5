package com.wellarex.nypost.events

/**
 * Cover event with a fixed category and an empty action.
 */
class SeeMoreCoversEvent: CoverAnalyticEvent("See More Covers", "")
