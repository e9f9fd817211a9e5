package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

interface PlayerManager {
    /**
     * Binds a player to the session, so the session's transport controls drive it.
     */
    fun attachPlayer(mediaSession: MediaSessionCompat)
}
