package com.news.screens.ui.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

/**
 * Creates a drawable from a local device resource. Note that synchronous
 * loading can only be used for local device resources.
 *
 * @param context application context (used to obtain application resources)
 * @param imageUrl url of the resource
 * @return null if there is no drawable that can be created, and the appropriate drawable if resource exists.
 */
fun ImageLoader.loadDrawable(context: Context, imageUrl: String): Drawable? {
    if (!imageUrl.startsWith(ImageLoader.PREFIX_LOCAL)) {
        Timber.d("Can't load $imageUrl. Only local drawables can be loaded synchronously.")
        return null
    }
    var imageName = imageUrl.replace(ImageLoader.PREFIX_LOCAL, "")

    // Support for extensions
    val dot = imageName.indexOf('.')

    // Cuts at the first dot, so "a.b.png" gives "a".
    if (dot >= 0) {
        imageName = imageName.substring(0, dot)
    }

    val resources = context.resources
    val resourceId = resources.getIdentifier(imageName, "drawable", context.packageName)

    // getIdentifier returns 0 when no drawable has that name, which gives null.
    return if (resourceId > 0) {
        ResourcesCompat.getDrawable(resources, resourceId, context.theme)
    } else {
        null
    }
}

internal fun ImageLoader.loadDrawableViaLoader(context: Context, imageUrl: String): Drawable? {
    return this.loadDrawable(context, imageUrl)
}
