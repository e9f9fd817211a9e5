/*
 * Builds a zoomable page whose bitmap arrives later from the image loader, and animates its
 * caption and content view.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale

import timber.log.Timber

/**
 * A gallery page showing a still image that can be zoomed and panned.
 */
open class SubsampleGalleryItem(
    activity: Activity,
    textScale: TextScale,
    imageData: ImageData,
    protected val imageLoader: ImageLoader,
    colorStyle: Map<String, ColorStyle>
) : GalleryItem(activity, textScale, imageData, colorStyle) {

    override fun inflateContentView(): View = SubsamplingScaleImageView(context).apply {
        val imageView = this
        imageLoader.loadBitmapAsync(context, imageData.image.url, object : ImageLoader.BitmapCallback {
            override fun onSuccess(bitmap: Bitmap?) {
                // The image is set through post so it lands on the view's UI thread, whatever
                // thread the callback runs on. A null bitmap leaves the view blank.
                bitmap?.let { imageView.post { imageView.setImage(ImageSource.bitmap(it)) } }
            }

            override fun onError() {
                // A failure is only logged, and the page stays empty.
                Timber.w("Could not load gallery image %s", imageData.image.url)
            }
        })
    }

    /**
     * Fades the caption in or out instead of switching it at once.
     */
    open fun setCaptionVisibleAnimated(visible: Boolean) {
        // Pages whose caption should not show ignore the request entirely, including the
        // visibility change below.
        if (!shouldShowCaption()) {
            return
        }
        // Alpha runs from 0 to 1 when showing and from 1 to 0 when hiding, over 200 ms. fillAfter
        // keeps the end alpha once the animation stops.
        captionView.startAnimation(AlphaAnimation(if (visible) 0f else 1f, if (visible) 1f else 0f).apply {
            duration = CAPTION_FADE_MILLIS
            fillAfter = true
        })
        setCaptionVisible(visible)
    }

    open fun animate(animation: Animation) {
        contentView.startAnimation(animation)
    }

    companion object {
        const val CAPTION_FADE_MILLIS = 200L
    }
}
