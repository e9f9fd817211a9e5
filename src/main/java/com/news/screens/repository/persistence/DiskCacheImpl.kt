/*
 * Wraps a DiskLruCache that opens lazily on first use. If opening fails, every call falls back to
 * an empty or null answer.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import timber.log.Timber
import java.io.File
import java.io.IOException

open class DiskCacheImpl(val directory: File,
                         val maxSize: Long,
                         val valueCount: Int = 3) :
        DiskCache {

    /**
     * Opens with version 1 and valueCount slots per entry. An IOException is logged and yields
     * null. Because lazy keeps that result, later calls never retry the open.
     */
    private val lazyDiskLruCache = lazy {
        try {
            DiskLruCache.open(directory, 1, valueCount, maxSize)
        } catch (e: IOException) {
            Timber.d("Failed to init DiskLruCache: ${e.message}")
            null
        }
    }

    protected val diskLruCache: DiskLruCache? by lazyDiskLruCache

    /**
     * With no cache, reads give empty or zero, get and edit give null, and remove gives false, so
     * callers skip work without an error.
     */
    override val entryIds: Set<String>
        get() = diskLruCache?.entryIds ?: emptySet()

    override val entryCount: Int
        get() = diskLruCache?.entryCount ?: 0

    @Throws(IOException::class)
    override fun edit(key: String): DiskLruCache.Editor? = diskLruCache?.edit(key)

    @Throws(IOException::class)
    override fun get(key: String): DiskLruCache.Snapshot? = diskLruCache?.get(key)

    @Throws(IOException::class)
    override fun remove(key: String): Boolean = diskLruCache?.remove(key) ?: false
}
