/*
 * Converts app Media to MediaDescriptionCompat, and MediaDescriptionCompat to and from ExoPlayer's
 * MediaItem; nothing converts back to Media.
 */
package com.sylavel.newskit.audio.api

import android.support.v4.media.MediaDescriptionCompat

import com.google.android.exoplayer2.MediaItem
import com.sylavel.newskit.data.api.model.Media

interface MediaModelTransform {
    fun toMediaDescription(media: Media): MediaDescriptionCompat

    fun toMediaItem(description: MediaDescriptionCompat): MediaItem

    fun toMediaDescription(mediaItem: MediaItem): MediaDescriptionCompat
}
