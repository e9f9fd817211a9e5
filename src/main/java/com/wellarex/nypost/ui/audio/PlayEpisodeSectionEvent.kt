/*
 * "Play Episode" event labelled "Section", with the podcast title as its action.
 */
package com.wellarex.nypost.ui.audio

class PlayEpisodeSectionEvent(podcastTitle: String) :
    PlayEpisodeEvent(podcastTitle, "Section")
