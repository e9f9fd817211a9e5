/*
 * GalleryContentEntry is a ContentEntry for a photo gallery: metadata strings, a thumbnail, labels
 * and a list of nested GalleryEntry items, each pairing an image with a URL, caption and credit.
 * Both classes define field-by-field equals and hashCode, with the outer class chained to
 * ContentEntry's, and both offer copy constructors.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

import java.io.Serializable
import java.util.Objects

open class GalleryContentEntry : ContentEntry {


    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryEntry>? = null

    open class GalleryEntry:Serializable{

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (url != other.url) return false
            if (caption != other.caption) return false
            if (credit != other.credit) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(image, url, caption, credit)
        }

        var image: Image? = null
        var url: String? = null
        var caption: String? = null
        var credit: String? = null

        constructor()

        constructor(from: GalleryContentEntry.GalleryEntry) {
            image = from.image?.let { Image(it) }
            url = from.url
            caption = from.caption
            credit = from.credit
        }
    }

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryContentEntry) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        // List equality is element-wise, so this relies on GalleryEntry.equals; two entries lists
        // with equal items in the same order compare equal even when one of them is mutable.
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(title, createdAt, updatedAt, thumbnail, labels, entries)
        return result
    }

    constructor(from: GalleryContentEntry) : super(from) {
        title = from.title
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        thumbnail = from.thumbnail?.let { Image(it) }
        labels = from.labels?.let { it.toMutableList() }
        // Only the list is new: the GalleryEntry objects inside are shared with the source, so
        // changing one through the copy also changes the source. GalleryFrameParams instead maps
        // each entry through the GalleryEntry copy constructor.
        entries = from.entries?.let {
            it.toMutableList()
        }
    }
}
