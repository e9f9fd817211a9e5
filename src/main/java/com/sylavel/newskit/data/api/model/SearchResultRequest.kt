package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The request made for a [SearchResult]
 */
open class SearchResultRequest : Serializable, Verifiable {

    /**
     * The collectionId to search
     */
    lateinit var collectionId: String
    /**
     * The cursor positions
     */
    lateinit var cursors: SearchResultCursors
    /**
     * The limit of returned items per page
     */
    var limit: Int

    /**
     * collectionId and cursors stay unset until assigned, and limit starts at 0.
     */
    constructor(): super() {
        limit = 0
    }

    /**
     * cursors is stored by reference, so the caller's instance stays linked to this request.
     */
    constructor(collectionId: String, cursors: SearchResultCursors, limit: Int) {
        this.collectionId = collectionId
        this.cursors = cursors
        this.limit = limit

    }

    /**
     * Copy constructor
     * @param from the SearchResultRequest to copy
     */
    constructor(from: SearchResultRequest) {
        collectionId = from.collectionId
        // The cursors are copied, so changing them on the copy leaves the source unchanged.
        cursors = SearchResultCursors(from.cursors)
        limit = from.limit
    }
}
