package com.sylavel.newskit.audio.event

import com.news.screens.events.Event

/**
 * Sent whenever the player starts or stops playing.
 */
open class AudioPlayingEvent(val isPlaying: Boolean) : Event()
