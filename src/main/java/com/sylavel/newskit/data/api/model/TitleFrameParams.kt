/*
 * Holds an optional title, image and mode for a title frame, and reports the image's url to
 * whatever collects images through ImagesOwner. Equality and hashing extend the parent's. The copy
 * constructor builds new Text and Image objects instead of sharing them.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.TitleFrame

import java.util.Objects

open class TitleFrameParams : FrameParams, ImagesOwner {
    var title: Text? = null
    var image: Image? = null
    var mode: TitleFrame.Mode? = null

    constructor() : super()

    /**
     * Returns an empty list when there is no image. Otherwise it returns a one-element list
     * holding the image's url, which itself may be null.
     */
    override fun getImageUrls(): List<String?> =
            (image as? Image)?.let { listOf(it.url) }.orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleFrameParams) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // Same scheme as the other params: the parent hash times 31, plus Objects.hash over the
        // fields that equals compares.
        return super.hashCode() * 31 + Objects.hash(title, image, mode)
    }

    constructor(from: TitleFrameParams) : super(from) {
        // Title and image go through their own copy constructors, so they are not shared with the
        // source. mode is assigned as is.
        this.title = from.title?.let { Text(it) }
        this.image = from.image?.let { Image(it) }
        this.mode = from.mode
    }
}
