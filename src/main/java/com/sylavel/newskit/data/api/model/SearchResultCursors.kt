package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * It contains the cursor positions for the current search results
 */
open class SearchResultCursors : Serializable {
    /**
     * The cursor position for more that comes before the current set
     */
    var before: String? = null
    /**
     * The cursor position for more that comes after the current set
     */
    var after: String? = null

    /**
     * Both cursors start as null.
     */
    constructor(): super()

    /**
     * Copy constructor
     * @param from the SearchResultCursors to copy
     */
    constructor(from: SearchResultCursors) {
        // Both values are immutable strings, so this copy is independent of the source.
        before = from.before
        after = from.after
    }
}
