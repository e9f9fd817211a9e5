/*
 * Article metadata read by Gson and marked Verifiable. The copy constructor builds new Image
 * objects for both thumbnails and a new list of subscription levels, but it shares
 * vendorExtensions with the source.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class ArticleMetadata : Serializable, Verifiable {
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @SerializedName("object")
    var obj: String? = null
    var vendorExtensions: VendorExtensions? = null
    var title: String? = null
    var shareUrl: String? = null
    var thumbnail: Image? = null
    var smallThumbnail: Image? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var author: String? = null
    /**
     * The getter never returns null. A null backing field reads as an empty list, although null
     * can still be assigned.
     */
    var subscriptionLevels: List<Int>? = null
        get() = field ?: emptyList()

    constructor()

    constructor(from: ArticleMetadata) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        vendorExtensions = from.vendorExtensions
        title = from.title
        shareUrl = from.shareUrl
        // Thumbnails go through Image's copy constructor instead of sharing the source reference.
        thumbnail = from.thumbnail?.let { Image(it) }
        smallThumbnail = from.smallThumbnail?.let { Image(it) }
        updatedAt = from.updatedAt
        createdAt = from.createdAt
        author = from.author
        // This reads through the source's getter, so a source with no levels gives the copy an
        // empty list, not null.
        subscriptionLevels = from.subscriptionLevels?.toList()
    }
}
