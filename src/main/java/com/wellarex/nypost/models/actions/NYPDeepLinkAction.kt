/*
 * Opens a deep link when a screen action runs: a non-empty url is parsed into a Uri, the frame's
 * intent helper turns it into an intent, and that intent is started from the view holder's
 * context.
 */
package com.wellarex.nypost.models.actions

import android.content.Intent
import android.net.Uri
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action

class NYPDeepLinkAction : Action() {

    var url: String = ""

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {

        if (url.isNotEmpty()) {

            val uri = Uri.parse(url)

            val intent = frameViewHolder.frame?.intentHelper?.createDeepLinkIntent(uri)

            // Nothing starts if the frame or its intent helper is null, or if no intent is made.
            intent?.let {
                frameViewHolder.itemView.context.startActivity(intent)
            }
        }
    }

}
