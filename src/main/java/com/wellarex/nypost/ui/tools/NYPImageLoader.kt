package com.wellarex.nypost.ui.tools

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.GlideImageLoader

/**
 * The kit's Glide loader with the app's disk cache strategy.
 */
class NYPImageLoader(
    imageUriTransformer: ImageUriTransformer,
    diskCacheStrategy: DiskCacheStrategy
) : GlideImageLoader(imageUriTransformer, diskCacheStrategy)
