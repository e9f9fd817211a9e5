package com.news.screens.repository.persistence

import java.io.Serializable

/**
 * Persistent store of strings and serializable objects by key, each with an expiry time and an
 * ETag.
 */
interface StorageProvider {
    fun exists(key: String): Boolean

    fun getEntryCount(): Int

    fun getEtag(key: String): String?

    fun isExpired(key: String): Boolean

    fun read(key: String, acceptExpired: Boolean): String?

    fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T?

    fun remove(key: String)

    fun removeAllExpiredContent()

    fun removeAllPersistedContent()

    fun removeDomainContent(domain: String)

    fun write(key: String, value: String, expiredMilliseconds: Long?, ETag: String?)

    fun write(key: String, value: Serializable, expiredMilliseconds: Long?, ETag: String?)
}
