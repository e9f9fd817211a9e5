/*
 * Serializable article record read from JSON, holding identity, text, tags, media, timestamps,
 * container and metadata fields. The second constructor builds a copy: the lists and the image,
 * container and metadata objects are rebuilt so the copy gets its own instances, while strings and
 * numbers are assigned directly.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import java.io.Serializable

open class Article : Serializable {

    /**
     * The JSON key is "object", a reserved word in Kotlin, so Gson maps it onto obj instead.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var authors: List<String>? = null
    var label: String? = null
    var labels: List<String>? = null
    var thumbnailUrl: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    var container: ContainerParams? = null
    var vendorExtensions: VendorExtensions? = null

    var offlineMedia: List<String>? = null

    var etag: String? = null

    var expirationTime: Long? = null

    var articleMetadata: ArticleMetadata? = null

    constructor() { }

    /**
     * Lists are copied with toList, so later changes to the copy's lists do not reach the source;
     * a null list stays null.
     */
    constructor(from: Article) {
        this.obj = from.obj
        this.id = from.id
        this.title = from.title
        this.tags = from.tags?.toList()
        this.authors = from.authors?.toList()
        this.label = from.label
        this.labels = from.labels?.toList()
        this.thumbnailUrl = from.thumbnailUrl
        this.thumbnail = from.thumbnail?.let{Image(it)}
        this.shareUrl = from.shareUrl
        this.createdAt = from.createdAt
        this.updatedAt = from.updatedAt
        this.container = from.container?.let { ContainerParams(it) }
        this.vendorExtensions = from.vendorExtensions
        this.offlineMedia = from.offlineMedia?.toList()
        this.etag = from.etag
        this.expirationTime = from.expirationTime
        this.articleMetadata = from.articleMetadata?.let { articleMetadata -> ArticleMetadata(articleMetadata) }
    }
}
