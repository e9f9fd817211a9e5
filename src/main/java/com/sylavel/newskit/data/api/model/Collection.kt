/*
 * A serializable collection record that Gson fills from JSON, with "object" and "screen_ids"
 * mapped to obj and screenIds. The copy constructor copies both lists into new lists and rebuilds
 * the container, metadata, theater metadata and cursors through their own copy constructors.
 * Strings and the vendor extensions are assigned directly.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import java.io.Serializable

/**
 * @property obj type of object.
 * @property id unique identification.
 * @property name name of the collection.
 * @property screenIds contain array of screens identification.
 */
open class Collection : Serializable {

    var offlineMedia: List<String>? = null

    @SerializedName("object")
    var obj: String? = null

    var id: String? = null

    var name: String? = null

    var updatedAt: String? = null

    var collectionEtag: String? = null

    var container: ContainerParams? = null

    var metadata: CollectionScreenMetadata? = null

    var theaterMetadata: CollectionTheaterMetadata? = null

    var vendorExtensions: VendorExtensions? = null

    var cursors: SearchResultCursors? = null

    @SerializedName("screen_ids")
    var screenIds: List<String>? = null

    companion object {
        /**
         * The string "article" is exposed as a shared constant so callers can compare a type value
         * against it.
         */
        const val ARTICLE_TYPE = "article"
    }

    constructor()
    constructor(from: Collection) {
        // toList() gives the copy its own list holding the same string elements, so adding to or
        // removing from one list leaves the other unchanged.
        offlineMedia = if (from.offlineMedia == null) null else from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        name = from.name
        updatedAt = from.updatedAt
        collectionEtag = from.collectionEtag
        // Each nested object goes through its own copy constructor, and a null source value yields
        // null.
        container = if (from.container == null) null else from.container?.let { ContainerParams(it) }
        metadata = if (from.metadata == null) null else from.metadata?.let { CollectionScreenMetadata(it) }
        theaterMetadata = if (from.theaterMetadata == null) null else from.theaterMetadata?.let { CollectionTheaterMetadata(it) }
        // vendorExtensions is assigned by reference, so the copy and the source point to the same
        // object.
        vendorExtensions = from.vendorExtensions
        cursors = if (from.cursors == null) null else from.cursors?.let { SearchResultCursors(it) }
        screenIds = if (from.screenIds == null) null else from.screenIds?.toList()
    }
}
