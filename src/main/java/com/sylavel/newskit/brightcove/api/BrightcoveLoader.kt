/*
 * Fetches Brightcove videos and playlists by publisher and id and reports each result through a
 * callback. Implementations supply only the full overloads; the shorter ones forward with a null
 * error callback.
 */
package com.sylavel.newskit.brightcove.api

import com.brightcove.player.edge.CatalogError
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video

interface BrightcoveLoader {

    /**
     * Callers that pass no error handler go through here with onError set to null.
     */
    fun loadPlaylist(eventEmitter: EventEmitter?, publisherId: String, playlistId: String, onLoaded: (Playlist) -> Unit) {
        loadPlaylist(eventEmitter, publisherId, playlistId, onLoaded, null)
    }

    fun loadPlaylist(eventEmitter: EventEmitter?, publisherId: String, playlistId: String, onLoaded: (Playlist) -> Unit, onError: ((CatalogError) -> Unit)?)

    fun loadVideo(eventEmitter: EventEmitter?, publisherId: String, videoId: String, onLoaded: (Video) -> Unit) {
        loadVideo(eventEmitter, publisherId, videoId, onLoaded, null)
    }

    fun loadVideo(eventEmitter: EventEmitter?, publisherId: String, videoId: String, onLoaded: (Video) -> Unit, onError: ((CatalogError) -> Unit)?)
}
