/*
 * Fetches a Brightcove playlist or video by id through a Catalog built anew for each request from
 * the credentials the config holds for that publisher. Success goes straight to onLoaded. On
 * failure, the listener first passes each error to the caller's emitter, if one was given. It then
 * runs the base listener handling and hands the first error to the optional onError callback. When
 * the caller passes no emitter, the Catalog is built on a shared emitter instead.
 */
package com.sylavel.newskit.brightcove.api

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.PlaylistListener
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.sylavel.newskit.brightcove.BrightcoveConfig

open class BrightcoveLoaderImpl(
    protected val config: BrightcoveConfig
) : BrightcoveLoader {

    /**
     * Used in place of a missing caller emitter so a Catalog can still be built; it is disabled as
     * soon as it is created.
     */
    protected open val dummyEventEmitter: EventEmitter = EventEmitterImpl().apply {
        disable()
    }

    protected open fun getCatalog(eventEmitter: EventEmitter, publisherId: String): Catalog {
        val credentials = config.getBrightcoveCredentials(publisherId)
        return Catalog.Builder(eventEmitter, credentials.accountId)
                .setPolicy(credentials.policyKey)
                .build()
    }

    /**
     * Emits an "error" event with the catalog message only for errors with a blank code, a blank
     * subcode and no throwable; an error with any of those set emits nothing here.
     */
    protected open fun onError(eventEmitter: EventEmitter, catalogError: CatalogError) {
        if (catalogError.catalogErrorCode.isBlank() && catalogError.catalogErrorSubcode.isBlank() && catalogError.throwable == null) {
            eventEmitter.emit("error", mapOf("errorMessage" to catalogError.message))
        }
    }

    override fun loadPlaylist(eventEmitter: EventEmitter?, publisherId: String, playlistId: String, onLoaded: (Playlist) -> Unit, onError: ((CatalogError) -> Unit)?) {
        getCatalog(eventEmitter ?: this.dummyEventEmitter, publisherId).findPlaylistByID(playlistId, object : PlaylistListener() {
            override fun onError(errors: List<CatalogError>) {
                // Errors reach an emitter only when the caller supplied one, so this step is
                // skipped when the dummy emitter is in use.
                eventEmitter?.let { errors.forEach { error -> this@BrightcoveLoaderImpl.onError(it, error) } }
                super.onError(errors)
                // Only the first error reaches the callback; an empty list invokes nothing.
                errors.firstOrNull()?.let { onError?.invoke(it) }
            }

            override fun onPlaylist(playlist: Playlist) {
                onLoaded(playlist)
            }
        })
    }

    override fun loadVideo(eventEmitter: EventEmitter?, publisherId: String, videoId: String, onLoaded: (Video) -> Unit, onError: ((CatalogError) -> Unit)?) {
        getCatalog(eventEmitter ?: this.dummyEventEmitter, publisherId).findVideoByID(videoId, object : VideoListener() {
            override fun onError(errors: List<CatalogError>) {
                eventEmitter?.let { errors.forEach { error -> this@BrightcoveLoaderImpl.onError(it, error) } }
                super.onError(errors)
                errors.firstOrNull()?.let { onError?.invoke(it) }
            }

            override fun onVideo(video: Video) {
                onLoaded(video)
            }
        })
    }

}
