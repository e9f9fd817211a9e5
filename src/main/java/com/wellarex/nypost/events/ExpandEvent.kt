package com.wellarex.nypost.events

import com.news.screens.events.Event

/**
 * Event carrying a type string and whether that item is now expanded.
 */
class ExpandEvent(private val type: String, private val expanded: Boolean) : Event() {
    fun isExpanded(): Boolean = expanded

    fun getType() = type
}
