package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A [StorageProvider] on plain files in [directory]: each key has its value in the file `<key>`
 * and its expiry time and ETag in `<key>.meta` (two lines). Unlike the disk LRU cache nothing is
 * evicted, so stored media stays until it is removed.
 */
open class LocalFileStorageProvider(
    val directory: File,
    private val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    private fun valueFile(key: String) = File(directory, key)

    private fun metaFile(key: String) = File(directory, "$key$META_SUFFIX")

    private fun keys(): List<String> =
        directory.listFiles()?.map { it.name }?.filter { !it.endsWith(META_SUFFIX) && !it.endsWith(TMP_SUFFIX) } ?: emptyList()

    private fun meta(key: String): List<String> =
        metaFile(key).takeIf { it.exists() }?.readLines() ?: emptyList()

    override fun exists(key: String): Boolean = valueFile(key).exists()

    override fun getEntryCount(): Int = keys().size

    override fun getEtag(key: String): String? = meta(key).getOrNull(1)?.takeUnless(String::isEmpty)

    override fun isExpired(key: String): Boolean {
        // A missing or unreadable expiry counts as expired.
        val expiresAt = meta(key).getOrNull(0)?.toLongOrNull() ?: return true
        return System.currentTimeMillis() > expiresAt
    }

    override fun read(key: String, acceptExpired: Boolean): String? {
        if (!exists(key) || (!acceptExpired && isExpired(key))) return null
        return valueFile(key).readText()
    }

    override fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T? {
        if (!exists(key) || (!acceptExpired && isExpired(key))) return null
        return try {
            valueFile(key).inputStream().use { input ->
                ObjectInputStream(input).use {
                    @Suppress("UNCHECKED_CAST")
                    it.readObject() as T?
                }
            }
        } catch (e: Exception) {
            // An entry that can't be read back is of no use: drop it.
            Timber.d("Removing unreadable entry $key: ${e.message}")
            remove(key)
            null
        }
    }

    override fun remove(key: String) {
        valueFile(key).delete()
        metaFile(key).delete()
    }

    override fun removeAllExpiredContent() {
        keys().filter(::isExpired).forEach(::remove)
    }

    override fun removeAllPersistedContent() {
        keys().forEach(::remove)
    }

    override fun removeDomainContent(domain: String) {
        keys().filter { domainKeyProvider.getDomainFromKey(it) == domain }.forEach(::remove)
    }

    @Throws(IOException::class)
    override fun write(key: String, value: String, expiredMilliseconds: Long?, ETag: String?) {
        writeEntry(key, expiredMilliseconds, ETag) { it.writeText(value) }
    }

    @Throws(IOException::class)
    override fun write(key: String, value: Serializable, expiredMilliseconds: Long?, ETag: String?) {
        writeEntry(key, expiredMilliseconds, ETag) { file ->
            ObjectOutputStream(file.outputStream()).use { it.writeObject(value) }
        }
    }

    private fun writeEntry(key: String, expiresAt: Long?, etag: String?, writeValue: (File) -> Unit) {
        if (!directory.exists() && !directory.mkdirs()) throw IOException("cannot create $directory")
        // The value is written aside and moved into place, so a failed write leaves no half entry.
        val tmp = File(directory, "$key$TMP_SUFFIX")
        writeValue(tmp)
        val target = valueFile(key)
        target.delete()
        if (!tmp.renameTo(target)) throw IOException("failed to store $key")
        // As in the disk cache, a missing expiry is stored as -1, which reads as expired.
        metaFile(key).writeText("${expiresAt ?: -1}\n${etag ?: ""}")
    }

    companion object {
        private const val META_SUFFIX = ".meta"
        private const val TMP_SUFFIX = ".tmp"
    }
}
