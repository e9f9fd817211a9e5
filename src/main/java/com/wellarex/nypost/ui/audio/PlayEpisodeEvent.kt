/*
 * Base for "Play Episode" events, using the podcast title as action and the position as label.
 */
package com.wellarex.nypost.ui.audio

sealed class PlayEpisodeEvent(podcastTitle: String, position: String) :
    PodcastEvent("Play Episode", podcastTitle, position)
