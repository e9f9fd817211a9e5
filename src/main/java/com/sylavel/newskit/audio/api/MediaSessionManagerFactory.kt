/*
 * Creates a MediaSessionManager for the PlayerManager passed in.
 */
package com.sylavel.newskit.audio.api

interface MediaSessionManagerFactory {
    fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManager
}
