package com.news.screens.repository.persistence.domain

/**
 * Makes disk cache keys that carry their domain, and reads the domain back from them.
 */
interface DomainKeyProvider {
    fun getDomainFromKey(key: String): String

    fun getHashedKey(key: String): String

    fun makeCacheKey(domain: String, type: String, key: String): String
}
