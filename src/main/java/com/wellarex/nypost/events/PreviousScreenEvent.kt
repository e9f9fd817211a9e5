/*
 * Event under "Previous Screen", built from either a bottom-nav event's action and label or
 * another event's container info.
 */
package com.wellarex.nypost.events

class PreviousScreenEvent(action: String?, label: String?) :
    EventEvent("Previous Screen", action?: "", label, null) {

    companion object {

        fun fromBottomNavEvent(bottomNavEvent: BottomNavEvent) =
        PreviousScreenEvent(bottomNavEvent.action, bottomNavEvent.label)

        fun fromEvent(e: EventEvent): PreviousScreenEvent {
            // The id becomes the action and the domain, or the theater when the domain is null,
            // becomes the label; a null id becomes "".
            val labelOrAction = with(e.containerInfo) { Pair(id, domain ?: theater)}
            return PreviousScreenEvent(labelOrAction.first, labelOrAction.second)
        }
    }
}
