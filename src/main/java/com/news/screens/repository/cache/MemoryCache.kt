package com.news.screens.repository.cache

/**
 * In-memory cache of parsed objects by domain and key, each with an expiry time.
 */
interface MemoryCache {
    fun dump()

    fun <T> read(domain: String, key: String, acceptExpired: Boolean): T?

    fun write(domain: String, key: String, value: Any, expiredAt: Long)
}
