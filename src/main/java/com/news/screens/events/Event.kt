package com.news.screens.events

/**
 * Base of every event sent through the [EventBus].
 */
open class Event {
    /**
     * When the event was made, in milliseconds since the epoch.
     */
    @JvmField
    val timestamp: Long = System.currentTimeMillis()
}
