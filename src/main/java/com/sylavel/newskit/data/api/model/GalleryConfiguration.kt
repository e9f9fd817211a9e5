/*
 * GalleryConfiguration holds styling for a gallery: normal and selected background colors, each
 * given as a color string or an ID, plus an image and four text slots. It implements Verifiable,
 * and its copy constructor builds a new Image and new Text objects for each non-null slot.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class GalleryConfiguration : Serializable, Verifiable {


    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null

    /**
     * Null slots stay null in a copy, since each one is rebuilt only through ?.let.
     */
    var image: Image? = null
    var photosBadge: Text? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null

    constructor()

    constructor(from: GalleryConfiguration) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        selectedBackgroundColor = from.selectedBackgroundColor
        selectedBackgroundColorID = from.selectedBackgroundColorID
        image = from.image?.let { Image(it) }
        photosBadge = from.photosBadge?.let { Text(it) }
        headline = from.headline?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
    }
}
