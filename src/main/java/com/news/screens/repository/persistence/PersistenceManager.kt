package com.news.screens.repository.persistence

import android.os.StatFs
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.HashSet

/**
 * The manager of the persistence layer
 */
open class PersistenceManager(
    val storageProvider: StorageProvider,
    val fileCacheDirectory: File,
    val statFsProvider: StatFsProvider,
    val domainKeyProvider: DomainKeyProvider,
) {

    /**
     * Built on first use, so no StatFs is created for the cache path unless a free-space check
     * runs.
     */
    private val statFsLazy: Lazy<StatFs> = lazy { statFsProvider.createStatFs(fileCacheDirectory.path) }

    companion object {
        /**
         * The domain set lives in the same storage as cached entries, under this fixed key.
         */
        private const val DOMAINS_LIST_KEY = "newskit_domains_list"

        const val E_TAG = "ETag"
        const val MAX_AGE_SECONDS = "max-age"
    }

    /**
     * Add a domain to a list of domains containing persisted objects
     */
    private fun addDomain(domainName: String) {
        try {
            // Expired lists are still read, so an old list is extended rather than replaced; a
            // missing list starts empty.
            val domains = storageProvider.readSerializable(
                key = DOMAINS_LIST_KEY,
                acceptExpired = true
            ) as HashSet<String>? ?: HashSet()
            domains.add(domainName)
            storageProvider.write(
                key = DOMAINS_LIST_KEY,
                value = domains,
                expiredMilliseconds = System.currentTimeMillis() + 31449600000L,
                ETag = null
            )
        } catch (e: IOException) {
            // Only IOException is caught here; other failures reach the caller, whose write
            // catches them.
            Timber.d("Error adding a domain")
        }
    }

    /**
     * Remove a domain from a list of domains containing persisted objects
     */
    private fun removeDomain(domainName: String) {
        try {
            val domains = storageProvider.readSerializable(
                key = DOMAINS_LIST_KEY,
                acceptExpired = true
            ) as HashSet<String>? ?: HashSet()
            // Removing a domain that is not listed leaves the set unchanged, but it is still
            // written back.
            domains.remove(domainName)
            storageProvider.write(
                key = DOMAINS_LIST_KEY,
                value = domains,
                expiredMilliseconds = System.currentTimeMillis() + 31449600000L,
                ETag = null
            )
        } catch (e: IOException) {
            Timber.d("Error deleting a domain")
        }
    }

    /**
     * Is an article already persisted?
     *
     * @param domain The domain of the resource
     * @param id The identifier of the resource
     */
    fun articleExists(domain: String, id: String): Boolean {
        return exists(domain, EndpointType.ARTICLE, id)
    }

    /**
     * Cache the string representation of a resource
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param id The identifier of the resource
     * @param data A string representation of the model
     * @param etag ETag of the resource
     * @param expiredMilliseconds The expiration time in milliseconds
     */
    fun cache(
        domain: String,
        type: EndpointType,
        id: String,
        data: String,
        etag: String? = null,
        expiredMilliseconds: Long? = null,
    ) {
        // Failures are logged and never thrown to the caller.
        try {
            write(
                domain = domain,
                type = type.name,
                key = id,
                value = data,
                expiredMilliseconds = expiredMilliseconds,
                etag = etag
            )
        } catch (t: Exception) {
            Timber.w(t, "String write failed")
        }
    }

    /**
     * Cache a serializable resource
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param id The identifier of the resource
     * @param data The serializable model
     * @param etag ETag of the resource
     * @param expiredMilliseconds The expiration time in milliseconds
     */
    fun cache(
        domain: String,
        type: EndpointType,
        id: String,
        data: Serializable,
        etag: String? = null,
        expiredMilliseconds: Long? = null,
    ) {
        try {
            write(
                domain = domain,
                type = type.name,
                key = id,
                value = data,
                expiredMilliseconds = expiredMilliseconds,
                etag = etag
            )
        } catch (t: Exception) {
            Timber.w(t, "InputStream write failed")
        }
    }

    /**
     * Check if a persisted resource exists in the repo
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     */
    fun exists(domain: String, type: EndpointType, key: String): Boolean {
        // Any failure, including building the key, is reported as "does not exist".
        var exist = false
        try {
            val newKey = domainKeyProvider.makeCacheKey(domain, type.name, key)
            exist = storageProvider.exists(newKey)
        } catch (t: Exception) {
            Timber.e(t, "Cache read failed")
        }

        return exist
    }

    /**
     * Get the list of domains that have some content persisted on the repository
     */
    fun getDomains(): Set<String> {
        // Only IOException is caught, so a failed cast of the stored object is thrown to the
        // caller.
        return try {
            storageProvider.readSerializable(
                key = DOMAINS_LIST_KEY,
                acceptExpired = true
            ) as HashSet<String>? ?: emptySet()
        } catch (e: IOException) {
            Timber.d("Error getting domains")
            // A missing or unreadable list yields an empty set.
            emptySet()
        }
    }

    /**
     * Gets the [StatFs] lazily.
     */
    protected val statFs: StatFs
        get() = statFsLazy.value

    /**
     * Checks if there is more free space in the device than the given amount.
     *
     * @param minimumFreeSpaceInBytes The minimum amount of free space.
     * @return True if the device has more than the minimum space, false if not.
     */
    open fun isEnoughSpace(minimumFreeSpaceInBytes: Long): Boolean {
        // The check is strict: free space exactly equal to the minimum returns false.
        return statFs.availableBytes > minimumFreeSpaceInBytes
    }

    /**
     * Define if the persisted file is expired or not
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     */
    fun isExpired(domain: String, type: EndpointType, key: String): Boolean {
        // Any failure is reported as "not expired".
        var expired = false
        try {
            val newKey = domainKeyProvider.makeCacheKey(domain, type.name, key)
            expired = storageProvider.isExpired(newKey)
        } catch (t: Exception) {
            Timber.e(t, "Cache read failed")
        }
        return expired
    }

    /**
     * Read a persisted string
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     */
    fun read(domain: String, type: EndpointType, key: String): String? {
        return try {
            val newKey = domainKeyProvider.makeCacheKey(domain, type.name, key)
            // Expired entries are not accepted here, unlike readSerializable, where the caller
            // chooses.
            storageProvider.read(key = newKey, acceptExpired = false)
        } catch (t: Exception) {
            Timber.e(t, "Cache read failed")
            null
        }
    }

    /**
     * Read the ETag of a persisted object
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     */
    fun readEtag(domain: String, type: EndpointType, key: String): String? {
        return try {
            val newKey = domainKeyProvider.makeCacheKey(domain, type.name, key)
            storageProvider.getEtag(newKey)
        } catch (t: Exception) {
            Timber.e(t, "Cache read failed")
            null
        }
    }

    /**
     * Read a persisted serializable resource
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     * @param acceptExpired Whether an expired resource may be returned
     */
    fun <T : Serializable> readSerializable(
        domain: String,
        type: EndpointType,
        key: String,
        acceptExpired: Boolean,
    ): T? {
        return try {
            val newKey = domainKeyProvider.makeCacheKey(domain, type.name, key)
            // T is erased, so this cast is unchecked; a stored object of another type fails only
            // where the caller uses it as T.
            storageProvider.readSerializable(key = newKey, acceptExpired = acceptExpired) as T?
        } catch (t: Exception) {
            Timber.e(t, "Cache read failed")
            null
        }
    }

    /**
     * Delete a persisted file
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     */
    fun remove(domain: String, type: EndpointType, key: String) {
        // Exceptions are not caught here, and the domain stays in the domain list.
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, type.name, key))
    }

    /**
     * Remove all the files in the file cache directory
     */
    fun removeAllCachedFiles() {
        // listFiles returns null if the path is not a directory or cannot be read; then nothing is
        // deleted.
        val files = fileCacheDirectory.listFiles()
        if (files != null) {
            for (file in files) {
                // Only top-level entries are deleted; File.delete fails on a non-empty
                // subdirectory, which is then logged.
                val deleted = file.delete()
                if (!deleted) {
                    Timber.d("Failed to delete the file $file")
                }
            }
        }
    }

    /**
     * Remove all the persisted files
     */
    fun removeAllPersistedContent() {
        storageProvider.removeAllPersistedContent()
    }

    /**
     * Remove all the persisted content from a domain
     */
    fun removeDomainContent(domain: String) {
        // Content is cleared before the domain is dropped from the list; if clearing throws, the
        // domain stays listed.
        storageProvider.removeDomainContent(domain)
        removeDomain(domain)
    }

    /**
     * Write a string in the repository
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     * @param value A string representation of the data
     * @param expiredMilliseconds The expiration time in milliseconds
     * @param etag ETag of the resource
     */
    fun write(
        domain: String,
        type: String,
        key: String,
        value: String,
        expiredMilliseconds: Long? = null,
        etag: String? = null,
    ) {
        try {
            // The domain is listed before the entry is written, so a failed write still leaves the
            // domain in the list.
            addDomain(domain)
            storageProvider.write(
                key = domainKeyProvider.makeCacheKey(domain, type, key),
                value = value,
                expiredMilliseconds = expiredMilliseconds,
                ETag = etag
            )
        } catch (t: Exception) {
            Timber.e(t, "Cache write failed")
        }
    }

    /**
     * Write a serializable resource in the repository
     *
     * @param domain The domain of the resource
     * @param type The type of resource
     * @param key The identifier of the resource
     * @param value The serializable data
     * @param expiredMilliseconds The expiration time in milliseconds
     * @param etag ETag of the resource
     */
    protected fun write(
        domain: String,
        type: String,
        key: String,
        value: Serializable,
        expiredMilliseconds: Long? = null,
        etag: String? = null,
    ) {
        try {
            // The domain is listed before the entry is written, so a failed write still leaves the
            // domain in the list.
            addDomain(domain)
            storageProvider.write(
                key = domainKeyProvider.makeCacheKey(domain, type, key),
                value = value,
                expiredMilliseconds = expiredMilliseconds,
                ETag = etag
            )
        } catch (t: Exception) {
            Timber.e(t, "Cache write failed")
        }
    }
}
