/*
 * Models a gallery frame made of a thumbnail, a caption and a list of entries, where each entry
 * holds its own image, plain-string caption and accessibility items. getImageUrls merges the
 * thumbnail URL with each entry's image URL for the ImagesOwner contract. Equality, hashing and
 * the copy constructor cover all three fields. The entries lists are compared element by element
 * through GalleryEntry.equals.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ImageGalleryFrameParams : FrameParams, ImagesOwner {
    var thumbnail: Image? = null
    var caption: Text? = null
    var entries: List<GalleryEntry>? = null

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageGalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (thumbnail != other.thumbnail) return false
        if (caption != other.caption) return false
        if (entries != other.entries) return false

        return true
    }

    /**
     * The thumbnail URL comes first, then the entry URLs in list order. Entries without an image
     * are skipped, and a null list adds nothing. For example, thumbnail "t" with entries [a, no
     * image, b] gives [t, a, b].
     */
    override fun getImageUrls(): List<String> =
            (thumbnail?.let { listOf(it.url) } ?: emptyList()) + entries?.mapNotNull { it.image?.url }.orEmpty()


    override fun hashCode(): Int =
            super.hashCode() * 31 + Objects.hash(
                    thumbnail,
                    caption,
                    entries
            )

    constructor(from: ImageGalleryFrameParams) : super(from) {
        thumbnail = from.thumbnail?.let { Image(it) }
        caption = from.caption?.let { Text(it) }
        // Each entry is rebuilt through GalleryEntry's copy constructor, so the new list holds
        // fresh entries; a null list stays null.
        entries = from.entries?.map { GalleryEntry(it) }
    }

    open class GalleryEntry : Serializable, Verifiable {
        var image: Image? = null
        var caption: String? = null
        var accessibilityConfig: List<AccessibilityItem>? = null

        constructor() {}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (caption != other.caption) return false
            if (accessibilityConfig != other.accessibilityConfig) return false

            return true
        }

        override fun hashCode(): Int = Objects.hash(
            image,
            caption,
            accessibilityConfig
        )

        /**
         * The image is copied, but accessibilityConfig refers to the same list as the source.
         */
        constructor(from: GalleryEntry) {
            image = from.image?.let { Image(it) }
            caption = from.caption
            accessibilityConfig = from.accessibilityConfig
        }

    }
}
