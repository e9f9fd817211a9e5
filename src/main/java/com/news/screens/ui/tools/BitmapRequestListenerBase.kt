package com.news.screens.ui.tools

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.news.screens.errors.imageloader.ImageLoaderException
import timber.log.Timber

/**
 * A [RequestListener] that is meant to be used for requests in which [Bitmap] is not loaded into an [ImageView].
 *
 * @property onSuccess lambda that is executed when the image is successfully loaded.
 * @property onFailure lambda that is executed when the image can't be loaded.
 */
open class BitmapRequestListenerBase(
    private val onSuccess: (Bitmap) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : RequestListener<Bitmap> {
    protected fun getOnFailure() = onFailure

    protected fun getOnSuccess() = onSuccess

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // A null GlideException still reports a failure, with a generic message.
        val exception = ImageLoaderException(e?.message ?: "Error loading bitmap")
        getOnFailure().invoke(exception)
        Timber.e(exception)
        // Returning false lets Glide go on to notify the target, so any error placeholder is still
        // shown.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A null bitmap counts as a failure; returning false hands the resource on to the target.
        resource?.let { getOnSuccess().invoke(it) } ?: getOnFailure().invoke(
            ImageLoaderException("Error loading bitmap")
        )
        return false
    }
}
