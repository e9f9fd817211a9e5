/*
 * Describes a single-image frame with an optional caption and credit. Equality and hashing cover
 * these on top of the base fields, and the frame reports its image URL through the ImagesOwner
 * contract.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ImageFrameParams : FrameParams, ImagesOwner {
    var caption: Text? = null
    var credit: Text? = null
    var image: Image? = null

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (credit != other.credit) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Yields one URL when an image is set and an empty list otherwise, so the result is never
     * null.
     */
    override fun getImageUrls(): List<String> = image?.let { listOf(it.url) } ?: emptyList()

    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(caption, credit, image)

    /**
     * New Text and Image objects keep the copy's caption, credit and image separate from the
     * source's.
     */
    constructor(from: ImageFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
        credit = from.credit?.let { Text(it) }
        image = from.image?.let { Image(it) }
    }

}
