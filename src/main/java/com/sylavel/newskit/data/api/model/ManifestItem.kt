package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class ManifestItem : Serializable {
    var id: String? = null
    var theater: String? = null
    var etag: String? = null
    var url: String? = null
    
    constructor() {}

    constructor(from: ManifestItem) {
        id = from.id
        theater = from.theater
        etag = from.etag
        url = from.url
    }

    companion object {
        /** The manifest groups whose items are prefetched, by the repository that loads them. */
        const val TYPE_EDITION = "edition"
        const val TYPE_COLLECTION = "collection"
        const val TYPE_ARTICLE = "article"
    }
}
