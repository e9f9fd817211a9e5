/*
 * Stores string or serialized values in a disk cache, giving each key three slots: the value, the
 * expiration time in millis, and the etag. Writers fill all three through one editor and then
 * commit. Readers check existence and expiry before returning the value slot. Expiry compares the
 * stored millis with the TimeProvider clock, and an entry whose expiration is missing or
 * unreadable counts as expired. Bulk removals log each failed key and move on.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import timber.log.Timber
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

open class DiskLruStorageProvider(val diskCache: DiskCache,
                                  val time: TimeProvider,
                                  val domainKeyProvider: DomainKeyProvider) :
        StorageProvider {

    /**
     * Slot indexes within each entry. DiskCacheImpl's default valueCount of 3 matches these three
     * slots.
     */
    companion object {
        const val VALUE_KEY = 0
        const val EXPIRATION_KEY = 1
        const val ETAG_KEY = 2
    }

    @Throws(IOException::class)
    override fun exists(key: String): Boolean {
        return diskCache[key] != null
    }

    override fun getEntryCount(): Int {
        return diskCache.entryCount
    }

    @Throws(IOException::class)
    override fun getEtag(key: String): String? {
        val snapshot = diskCache[key]
        // Writes store an empty string when no etag is given, so this maps it back to null.
        return snapshot?.getString(ETAG_KEY)?.takeUnless(String::isEmpty)
    }

    @Throws(IOException::class)
    override fun isExpired(key: String): Boolean {
        // A missing entry, a missing expiration or unparsable text leaves this true. A write
        // without expiresAt stores -1, so with a clock at 1000 the check 1000 > -1 marks it
        // expired.
        var expired = true
        val snapshot = diskCache[key]

        if (snapshot != null) {
            val expirationDate = snapshot.getString(EXPIRATION_KEY)

            if (expirationDate != null) {
                try {
                    expired = (time.getCurrentTimeMillis() > java.lang.Long.parseLong(expirationDate))
                } catch (e: NumberFormatException) {
                    Timber.d("Error parsing expiration date: ${e.message}")
                }

            }
        }

        return expired
    }

    @Throws(IOException::class)
    override fun read(key: String, acceptExpired: Boolean): String? {
        // Precedence reads this as !exists || (!acceptExpired && isExpired). Each check takes its
        // own snapshot, so one call can look the entry up three times.
        return if (!exists(key) || !acceptExpired && isExpired(key))
            null
        else diskCache[key]?.getString(VALUE_KEY)
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T? {
        var value: T? = null
        if (exists(key) && (acceptExpired || !isExpired(key))) {
            // The entry can disappear between the checks above and this lookup; in that case null
            // is returned.
            val snapshot = diskCache[key] ?: return null
            try {
                snapshot.getInputStream(VALUE_KEY).use { input ->
                    @Suppress("UNCHECKED_CAST")
                    value = ObjectInputStream(input).readObject() as T
                }
            } catch (e: Exception) {
                // A class mismatch with the stored bytes deletes the entry so it is not tried
                // again, and null is returned. Any other exception propagates to the caller.
                if (e is InvalidClassException || e is ClassNotFoundException) {
                    Timber.d("Exception parsing serializable: ${e.message}")
                    Timber.d("Entry for key '$key' will be removed!")
                    diskCache.remove(key)
                } else {
                    throw e
                }
            }

        }
        return value
    }

    /**
     * Removal failures are logged and swallowed, so callers never see an IOException here.
     */
    override fun remove(key: String) {
        try {
            diskCache.remove(key)
        } catch (e: IOException) {
            Timber.d("Exception removing: ${e.message}")
        }
    }

    @Throws(IOException::class)
    override fun removeAllExpiredContent() {
        // filter builds a separate list before any removal, so deleting keys does not disturb the
        // iteration. An IOException thrown by isExpired inside the filter stops the whole sweep.
        diskCache.entryIds.filter { key -> isExpired(key) }.forEach { key ->
            try {
                diskCache.remove(key)
            } catch (e: IOException) {
                Timber.d("Error removing $key: ${e.message}")
            }
        }
    }

    override fun removeAllPersistedContent() {
        // Iterate over a copy, since removing entries changes the entry set
        diskCache.entryIds.toList().forEach { key ->
            try {
                diskCache.remove(key)
            } catch (e: IOException) {
                Timber.d("Error removing $key: ${e.message}")
            }
        }
    }

    override fun removeDomainContent(domain: String) {
        // Keys whose derived domain equals the given one are removed. The filtered list is a copy,
        // so removal is safe during iteration.
        diskCache.entryIds.filter { key -> domainKeyProvider.getDomainFromKey(key) == domain }
                .forEach { key ->
                    try {
                        diskCache.remove(key)
                    } catch (e: IOException) {
                        Timber.d("Error removing $key: ${e.message}")
                    }
                }
    }

    @Throws(IOException::class)
    override fun write(key: String, value: String, expiresAt: Long?, etag: String?) {
        // If edit returns null, for example when there is no cache, nothing is written and no
        // error is raised. A missing expiresAt is stored as -1, which isExpired treats as expired.
        diskCache.edit(key)?.apply {
            set(VALUE_KEY, value)
            set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
            set(ETAG_KEY, etag ?: "")
        }?.commit()
    }

    @Throws(IOException::class)
    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        diskCache.edit(key)?.apply {
            // The object is serialized straight into the value slot. The other two slots are
            // filled before commit; if any write fails, the edit is aborted.
            try {
                // use closes the object stream, so the serialized bytes are flushed before the
                // other slots are set.
                ObjectOutputStream(newOutputStream(VALUE_KEY)).use { it.writeObject(value) }
                set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
                set(ETAG_KEY, etag ?: "")
            } catch (e: IOException) {
                abort()
                throw e
            }
        }?.commit()
    }
}
