/*
 * GalleryFrameParams carries what a gallery frame shows: texts for date, title, badge and label, a
 * thumbnail, labels, gallery entries, a style and a divider configuration. As an ImagesOwner it
 * reports the image URLs it needs, and its equals and hashCode chain to FrameParams before
 * covering all nine fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.GalleryFrame

import java.util.Objects

open class GalleryFrameParams : FrameParams, ImagesOwner {
    /**
     * The thumbnail URL comes first, then each entry's image URL in list order, skipping entries
     * whose image or URL is null. For example, a thumbnail plus three entries, one of them without
     * an image, gives three URLs.
     */
    override fun getImageUrls(): List<String> =
            (thumbnail?.let { listOf(it.url) } ?: emptyList()) + (entries?.mapNotNull { it.image?.url }
                ?: emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (date != other.date) return false
        if (title != other.title) return false
        if (photosBadge != other.photosBadge) return false
        if (label != other.label) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        if (entries != other.entries) return false
        if (style != other.style) return false
        if (dividerConfiguration != other.dividerConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(date, title, photosBadge, label, thumbnail, labels, entries, style, dividerConfiguration)
        return result
    }

    var date: Text? = null
    var title: Text? = null
    var photosBadge: Text? = null
    var label: Text? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var style: GalleryFrame.GalleryStyle? = null
    var dividerConfiguration: DividerConfiguration? = null

    constructor()

    constructor(from: GalleryFrameParams) : super(from) {
        date = from.date?.let { Text(it) }
        title = from.title?.let { Text(it) }
        photosBadge = from.photosBadge?.let { Text(it) }
        label = from.label?.let { Text(it) }
        thumbnail = from.thumbnail?.let { Image(it) }
        labels = from.labels?.let { it.toMutableList() }
        // Unlike labels, entries are copied item by item, so the copy owns its GalleryEntry
        // objects, while style is shared as a reference.
        entries = from.entries?.map { GalleryContentEntry.GalleryEntry(it) }
        style = from.style
        dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
    }
}
