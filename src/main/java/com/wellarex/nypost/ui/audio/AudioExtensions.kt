/*
 * Bridges the media session API and the app's Media model. The helpers read typed fields from
 * MediaMetadataCompat, build a MediaDescriptionCompat from a Media, and rebuild a Media from
 * metadata. Missing text fields become empty strings. createControllerIfConnected returns null
 * unless the browser has already connected.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

fun MediaControllerCompat.removeAllQueueItems(): Unit? {
    // Returns null when there is no queue, and removes each item by its description.
    return queue?.forEach { removeQueueItem(it.description) }
}

fun MediaBrowserCompat.createControllerIfConnected(context: Context, callback: MediaControllerCompat.Callback): MediaControllerCompat? {
    return if (isConnected) {
        MediaControllerCompat(context, sessionToken).also {
            it.registerCallback(callback)
        }
    } else {
        null
    }
}

fun MediaMetadataCompat.getDuration(): Long {
    return getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
}

fun MediaMetadataCompat.getMediaId(): String {
    return getText(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            ?.toString() ?: ""
}

fun MediaMetadataCompat.getIconUri(): String? {
    return getText(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)?.toString()
}

fun MediaMetadataCompat.getMediaUri(): String? {
    return getText(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.toString()
}

fun MediaMetadataCompat.getTitle(): CharSequence {
    return getText(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
}

val PlaybackStateCompat.isPlaying: Boolean
    get() = state == PlaybackStateCompat.STATE_PLAYING

fun Media.toMediaDescription(): MediaDescriptionCompat {
    val builder = MediaDescriptionCompat.Builder()
    builder.setMediaUri(Uri.parse(contentUrl))
    builder.setMediaId(id)

    builder.setTitle(title.text)
    builder.setDescription(description?.text)
    // A null thumbnail or a null URL leaves the icon URI unset.
    builder.setIconUri(thumbnail?.url?.let { Uri.parse(it) })
    return builder.build()
}

/**
 * Only the id, thumbnail URL, title, content URL and duration are restored, so the description is
 * not carried back. An absent icon URI or media URI becomes an empty string.
 */
fun MediaMetadataCompat.toMedia(): Media {
    val media = Media()
    media.id = getMediaId()
    media.thumbnail = Image().apply {
        url = getIconUri() ?: ""
    }
    media.title = Text().apply {
        text = getTitle().toString()
    }
    media.contentUrl = getMediaUri() ?: ""
    // getLong returns 0 when the duration key is absent.
    media.duration = getDuration()
    return media
}
