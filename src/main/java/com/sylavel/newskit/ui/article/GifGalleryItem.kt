/*
 * Shows one gallery image as an animated GIF in a plain ImageView.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.TextScale

/**
 * A gallery page playing an animated GIF.
 */
open class GifGalleryItem(
    activity: Activity,
    textScale: TextScale,
    imageData: ImageData,
    protected val imageUriTransformer: ImageUriTransformer,
    colorStyle: Map<String, ColorStyle>
) : GalleryItem(activity, textScale, imageData, colorStyle) {

    override fun inflateContentView(): View = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        // The URL goes through the image URI transformer before Glide loads it as a GIF.
        // FIT_CENTER keeps the whole frame visible at its aspect ratio.
        Glide.with(context).asGif().load(imageUriTransformer.transform(imageData.image.url)).into(this)
    }
}
