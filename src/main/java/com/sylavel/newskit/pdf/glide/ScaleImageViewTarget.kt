package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Custom target used to render PDF pages through Glide
 */
open class ScaleImageViewTarget (view: SubsamplingScaleImageView):
    CustomViewTarget<SubsamplingScaleImageView, Bitmap>(view) {

    /**
     * A failure leaves the view as it was; no error image is set.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    /**
     * The view drops its current image when Glide clears the resource, so it stops drawing a
     * bitmap that Glide may reuse.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.recycle()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // cachedBitmap marks the bitmap as not owned by the view, so the view does not recycle it;
        // Glide keeps control of it.
        view.setImage(ImageSource.cachedBitmap(resource))
    }
}
