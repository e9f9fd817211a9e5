package com.wellarex.nypost.events

import com.news.screens.events.Event

/**
 * An alert subscription ([tag]) was switched on or off.
 */
class NotificationStatusEvent(val action: String, val tag: String, val enabled: Boolean) : Event()
