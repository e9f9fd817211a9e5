/*
 * "Play Episode" event labelled "Inline", with the podcast title as its action.
 */
package com.wellarex.nypost.ui.audio

class PlayEpisodeInlineEvent(podcastTitle: String) :
    PlayEpisodeEvent(podcastTitle, "Inline")
