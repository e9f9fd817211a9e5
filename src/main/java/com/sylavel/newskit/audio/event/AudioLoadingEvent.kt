package com.sylavel.newskit.audio.event

import android.net.Uri
import com.news.screens.events.Event

/**
 * Sent when the player starts loading media from uri.
 */
open class AudioLoadingEvent(val uri: Uri) : Event()
