/*
 * Converts between the app's Media model, the MediaDescriptionCompat used by media sessions and
 * ExoPlayer's MediaItem. Media id, URI, title, description and artwork URI pass through every
 * step. A Media turned into a description, then an item, then a description again therefore keeps
 * those fields.
 */
package com.sylavel.newskit.audio.api

import android.support.v4.media.MediaDescriptionCompat

import androidx.core.net.toUri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.sylavel.newskit.data.api.model.Media

open class MediaModelTransformImpl : MediaModelTransform {
    override fun toMediaDescription(media: Media): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder().apply {
            // contentUrl serves as both the media id and the playback URI.
            setMediaId(media.contentUrl)
            setMediaUri(media.contentUrl.toUri())
            setTitle(media.title.text)
            // A missing description or thumbnail leaves that field null.
            setDescription(media.description?.text)
            setIconUri(media.thumbnail?.url?.toUri())
        }.build()
    }

    override fun toMediaItem(description: MediaDescriptionCompat): MediaItem {
        val mediaItem = MediaItem.Builder()

        with(mediaItem) {
            setUri(description.mediaUri)

            // A null id is skipped, which keeps the builder's default id.
            description.mediaId?.let {
                setMediaId(it)
            }

            setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(description.title)
                    .setDescription(description.description)
                    .setExtras(description.extras)
                    .setArtworkUri(description.iconUri)
                    .build()
            )

            // Every item gets the same fixed MIME type, whatever its URI.
            setMimeType("audio/x-unknown")
        }

        return mediaItem.build()
    }

    override fun toMediaDescription(mediaItem: MediaItem): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder().apply {
            // playbackProperties is null when the item has no URI, which gives a null media URI.
            setMediaUri(mediaItem.playbackProperties?.uri)
            setMediaId(mediaItem.mediaId)
            setTitle(mediaItem.mediaMetadata.title)
            setDescription(mediaItem.mediaMetadata.description)
            setExtras(mediaItem.mediaMetadata.extras)
            setIconUri(mediaItem.mediaMetadata.artworkUri)
        }.build()
    }
}
