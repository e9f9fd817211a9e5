package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * A search result with its results, cursors and request
 */
open class SearchResult : Serializable, Verifiable {

    /**
     * the list of results
     */
    lateinit var results: List<FrameParams>
    /**
     * The cursor positions
     */
    lateinit var cursors: SearchResultCursors
    /**
     * The last request that was made in the search result
     */
    lateinit var request: SearchResultRequest

    constructor(): super()

    /**
     * The arguments are stored as given, not copied.
     */
    constructor(results: List<FrameParams>, cursors: SearchResultCursors, request: SearchResultRequest) {
        this.results = results
        this.cursors = cursors
        this.request = request
    }

    /**
     * Copy constructor
     *
     * @param from the SearchResult to copy
     */
    constructor(from: SearchResult) {
        // The result list is new, but its FrameParams are shared, while cursors and request are
        // copied. This throws if any of the three was never set.
        results = from.results.toMutableList()
        cursors = SearchResultCursors(from.cursors)
        request = SearchResultRequest(from.request)
    }

}
