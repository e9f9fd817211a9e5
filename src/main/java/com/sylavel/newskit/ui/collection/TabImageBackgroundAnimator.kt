/*
 * Loads a tab bar background into one ImageView and fades it in on success, holding at most one
 * request at a time. start() first cancels the stored request and any running fade, so the
 * previous load is dropped before the next begins.
 */
package com.sylavel.newskit.ui.collection

import android.view.View
import android.widget.ImageView

import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.di.HasNewsKitComponent

import javax.inject.Inject

/**
 * Shows a tab bar's background image, fading it in once loaded; a null URL clears the image.
 */
open class TabImageBackgroundAnimator(protected val imageView: ImageView) {

    @Inject
    lateinit var imageLoader: ImageLoader

    protected var request: ImageLoader.ImageRequest? = null

    /**
     * Injects in the constructor, so the application context must be a HasNewsKitComponent or the
     * cast throws.
     */
    init {
        (imageView.context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
    }

    open fun start(url: String?) {
        cancel()
        if (url == null) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }
        // Starting transparent gives the success fade a range from 0 to 1, while on failure alpha
        // jumps straight to 1.
        imageView.alpha = 0f
        imageView.visibility = View.VISIBLE
        request = imageLoader.loadInto(Image(url), imageView, {
            imageView.animate().alpha(1f).setDuration(FADE_MILLIS).start()
        }, { imageView.alpha = 1f })
    }

    open fun cancel() {
        request?.cancel()
        request = null
        imageView.animate().cancel()
    }

    companion object {
        const val FADE_MILLIS = 300L
    }
}
