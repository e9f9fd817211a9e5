package com.wellarex.nypost.ui.article

import com.outbrain.OBSDK.FetchRecommendations.OBRequest

/**
 * ObCacheRequest is a wrapper for the data needed to properly cache a unique instance of OBRequest.
 */
data class ObCacheRequest(private val widgetId: String, private val url: String) {
    /**
     * Equality uses only widgetId and url, so requests that share both map to the same cache
     * entry.
     */
    constructor(obRequest: OBRequest) : this(obRequest.widgetId, obRequest.url)

    override fun toString(): String {
        return "ObCacheRequest(widgetID=$widgetId, url=$url)"
    }
}
