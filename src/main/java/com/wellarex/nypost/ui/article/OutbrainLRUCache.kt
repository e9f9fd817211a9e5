/*
 * Keeps recent recommendation responses keyed by request and drops the least recently used.
 */
package com.wellarex.nypost.ui.article

import android.util.LruCache
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import javax.inject.Inject

/**
 * The last recommendation responses, one per widget and page url.
 */
class OutbrainLRUCache @Inject constructor() {

    /**
     * LruCache sizes each entry as 1 by default, so it holds at most MAX_ENTRIES entries.
     */
    private val cache = LruCache<ObCacheRequest, OBRecommendationsResponse>(MAX_ENTRIES)

    /**
     * Returns null on a miss. A hit marks the entry most recently used.
     */
    operator fun get(request: ObCacheRequest): OBRecommendationsResponse? = cache.get(request)

    fun put(request: ObCacheRequest, response: OBRecommendationsResponse) {
        cache.put(request, response)
    }

    companion object {
        private const val MAX_ENTRIES = 20
    }
}
