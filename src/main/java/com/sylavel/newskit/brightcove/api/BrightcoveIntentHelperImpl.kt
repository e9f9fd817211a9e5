/*
 * Builds the intent that opens the Brightcove player screen, with the media under the "media"
 * extra; the target activity defaults to BrightcoveActivity and can be replaced through the
 * constructor.
 */
package com.sylavel.newskit.brightcove.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity
import com.sylavel.newskit.brightcove.model.BrightcoveMedia

open class BrightcoveIntentHelperImpl(
    protected val context: Context,
    protected val brightcoveActivity: Class<out Activity> = BrightcoveActivity::class.java
) : BrightcoveIntentHelper {

    override fun createBrightcoveIntent(media: BrightcoveMedia): Intent = Intent(context,
        brightcoveActivity).also {
        it.putExtra("media", media)
    }
}
