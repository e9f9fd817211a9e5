/*
 * Each call creates a fresh MediaSessionManagerImpl that shares the factory's context and takes
 * the given player manager.
 */
package com.sylavel.newskit.audio.api

import android.content.Context

open class MediaSessionManagerFactoryImpl(
    protected val context: Context
) : MediaSessionManagerFactory {

    override fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManagerImpl {
        return MediaSessionManagerImpl(context, playerManager)
    }
}
