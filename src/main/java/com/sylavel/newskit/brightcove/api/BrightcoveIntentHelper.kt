/*
 * Turns a BrightcoveMedia, along with its playback state, into an Intent.
 */
package com.sylavel.newskit.brightcove.api

import android.content.Intent
import com.sylavel.newskit.brightcove.model.BrightcoveMedia

interface BrightcoveIntentHelper {
    fun createBrightcoveIntent(media: BrightcoveMedia): Intent
}
