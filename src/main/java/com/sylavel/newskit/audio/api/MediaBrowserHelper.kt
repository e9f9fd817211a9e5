/*
 * Gives the component name of a media browser service and builds a MediaBrowserCompat reporting to
 * the given callback.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat

interface MediaBrowserHelper {
    fun getComponentName(): ComponentName

    fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat
}
