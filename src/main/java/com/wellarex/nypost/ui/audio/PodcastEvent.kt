/*
 * Sealed base of the podcast analytics events. It copies category and action onto the inherited
 * EventEvent fields and sets the label only when it is non-empty. toString prints all three.
 */
package com.wellarex.nypost.ui.audio

import com.wellarex.nypost.events.EventEvent

sealed class PodcastEvent(
    category: String,
    action: String,
    label: String = ""
) : EventEvent() {

    init {
        this.category = category
        this.action = action
        if (label.isNotEmpty()) {
            this.label = label
        }
    }

    override fun toString(): String {
        return "PodcastEvent: {Category: $category, Action: $action, Label: $label }"
    }

}
