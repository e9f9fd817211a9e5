/*
 * Action that opens the image gallery for its imageData with a slide-from-bottom entry animation.
 * It does nothing when the frame is missing or the list is empty.
 */
package com.news.screens.models.base

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.R
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData

open class OpenGalleryAction : Action() {
    /**
     * Must be set before execute runs, or reading it throws.
     */
    lateinit var imageData: List<ImageData>

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        val frame = frameViewHolder.frame ?: return
        val context = frameViewHolder.itemView.context ?: return

        if (imageData.isEmpty()) {
            return
        }

        // An exit animation of 0 means the current screen gets no exit animation.
        val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0)
            .toBundle()

        val intent = frame.intentHelper.createImageGalleryIntent(imageData, frame.colorStyles, containerInfo = frame.containerInfo)
        context.startActivity(intent, options)
    }
}
