package com.news.screens.events

/**
 * Base of every event sent through the [EventBus].
 */
open class Event
