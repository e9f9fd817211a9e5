/*
 * Keeps values in memory under a combined "domain-key" string, storing an expiry timestamp next to
 * each value. Least recently used entries are evicted once the LruCache limit is reached, and a
 * write replaces any entry with the same key. Reads return null for missing entries, and for
 * expired ones unless the caller accepts expired data.
 */
package com.news.screens.repository.cache

import android.annotation.SuppressLint
import android.util.LruCache

import com.news.screens.util.time.TimeProvider

@SuppressLint("NewApi")
open class LRUMemoryCache(val memoryCacheSize: Int,
                          val time: TimeProvider) : MemoryCache {
    // Entries are keyed by "domain-key" and hold their expiry time with the value; size is in megabytes
    protected open val lruCache: LruCache<String, Pair<Long, Any>> by lazy {
        LruCache<String, Pair<Long, Any>>(memoryCacheSize * 1024 * 1024)
    }

    override fun dump() {
        lruCache.evictAll()
    }

    override fun <T> read(domain: String, key: String, acceptExpired: Boolean): T? {
        val resultPair = lruCache.snapshot()["$domain-$key"] ?: return null
        val expirationTime = resultPair.first
        // An entry expiring at 1000 is still returned at time 1000 and rejected from 1001 onward.
        return if (acceptExpired || time.getCurrentTimeMillis() <= expirationTime) {
            resultPair.second as T
        } else {
            null
        }
    }

    override fun write(domain: String, key: String, value: Any, expiredAt: Long) {
        lruCache.put("$domain-$key", Pair(expiredAt, value))
    }
}
