/*
 * Base for "Persistant Player" events; with the default empty label, no label is set.
 */
package com.wellarex.nypost.ui.audio

sealed class PersistentPlayerEvent(action: String, label: String = "") : PodcastEvent(
    "Persistant Player", action, label
)
