package com.sylavel.newskit.audio.event

import com.news.screens.events.Event

/**
 * Sent when a seek starts; positionMs is the playback position at that moment.
 */
open class AudioSeekEvent(val positionMs: Long) : Event()
