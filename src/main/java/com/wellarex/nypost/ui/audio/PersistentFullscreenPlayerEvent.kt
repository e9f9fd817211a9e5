/*
 * Base for podcast events in category "Fullscreen Player", with the given action and no label.
 */
package com.wellarex.nypost.ui.audio

sealed class PersistentFullscreenPlayerEvent(action: String) :
    PodcastEvent("Fullscreen Player", action)
