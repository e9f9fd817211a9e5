/*
 * Exposes a MediaSessionCompat plus a cleanup() hook for its owner to call.
 */
package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

interface MediaSessionManager {
    val mediaSession: MediaSessionCompat

    fun cleanup()
}
