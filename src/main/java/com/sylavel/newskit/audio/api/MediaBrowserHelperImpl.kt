/*
 * Points media browser clients at an audio service, AudioService by default.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import com.sylavel.newskit.audio.app.AudioService

open class MediaBrowserHelperImpl(
        protected val context: Context,
        protected val serviceClass: Class<out MediaBrowserServiceCompat> = AudioService::class.java
) : MediaBrowserHelper {
    /**
     * A subclass, or the serviceClass argument, can point this at another
     * MediaBrowserServiceCompat.
     */
    override fun getComponentName(): ComponentName = ComponentName(context, serviceClass)

    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat {
        // Each call makes a new, unconnected browser with no root hints; the caller must connect
        // it, and connection results arrive through connectionCallback.
        return MediaBrowserCompat(context, getComponentName(), connectionCallback, null)
    }
}
