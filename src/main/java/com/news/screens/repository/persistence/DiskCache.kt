package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache

/**
 * The disk store under [StorageProvider]: entries of a few values each, by key.
 */
interface DiskCache {
    val entryIds: Set<String>

    val entryCount: Int

    fun edit(key: String): DiskLruCache.Editor?

    operator fun get(key: String): DiskLruCache.Snapshot?

    fun remove(key: String): Boolean
}
