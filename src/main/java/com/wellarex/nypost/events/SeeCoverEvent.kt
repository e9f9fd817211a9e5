package com.wellarex.nypost.events

/**
 * Cover event whose action is the given issue date string.
 */
class SeeCoverEvent(issueDate: String): CoverAnalyticEvent("See Cover", issueDate)
