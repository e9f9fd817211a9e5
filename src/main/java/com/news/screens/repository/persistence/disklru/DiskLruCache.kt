/*
 * open builds the index from the files already on disk. An Editor writes temp files, and commit
 * swaps them in, updates the byte total and evicts. A Snapshot reads the committed files. The
 * entries map and size are shared by all of these and guarded by the instance lock.
 */
package com.news.screens.repository.persistence.disklru

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A size-bounded cache on disk. Each entry has [valueCount] values, kept as the files
 * `<key>.<index>` in [directory]; an edit writes `.tmp` files that [Editor.commit] moves into place.
 * When the total size passes [maxSize], the least recently used entries are removed.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private val maxSize: Long
) {
    /** key -> total size in bytes, in access order (eldest first). */
    private val entries = LinkedHashMap<String, Long>(0, 0.75f, true)
    /**
     * The sum of all indexed entries' byte lengths. It is kept in step with entries by load,
     * completeEdit and remove.
     */
    private var size = 0L

    val entryIds: Set<String>
        /**
         * Returns a copy, so callers can iterate it outside the lock.
         */
        @Synchronized get() = LinkedHashSet(entries.keys)

    val entryCount: Int
        @Synchronized get() = entries.size

    private fun valueFile(key: String, index: Int) = File(directory, "$key.$index")

    private fun tempFile(key: String, index: Int) = File(directory, "$key.$index.tmp")

    private fun load() {
        // Half-written edits are dropped; entries are ordered by their last write.
        directory.listFiles()?.filter { it.name.endsWith(".tmp") }?.forEach { it.delete() }
        // Files are sorted by last write before being added, so the oldest-written entry ends up
        // first in the access-ordered map and is evicted first.
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        val byKey = LinkedHashMap<String, MutableList<File>>()
        for (file in files) {
            val dot = file.name.lastIndexOf('.')
            // "abc.1" gives key "abc". Names with no dot, a leading dot or a non-integer suffix
            // are skipped.
            if (dot <= 0 || file.name.substring(dot + 1).toIntOrNull() == null) continue
            byKey.getOrPut(file.name.substring(0, dot)) { mutableListOf() }.add(file)
        }
        for ((key, parts) in byKey) {
            // Only complete entries are indexed. With valueCount 2, a lone "abc.0" is deleted.
            if (parts.size == valueCount) {
                val length = parts.sumOf { it.length() }
                entries[key] = length
                size += length
            } else {
                parts.forEach { it.delete() }
            }
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun get(key: String): Snapshot? {
        // A lookup in the access-ordered map marks the key as recently used, so reads delay
        // eviction.
        entries[key] ?: return null
        return Snapshot(key)
    }

    @Synchronized
    @Throws(IOException::class)
    fun edit(key: String): Editor? {
        // The key becomes a file name, so bad keys throw IllegalArgumentException here.
        validateKey(key)
        if (!directory.exists() && !directory.mkdirs()) throw IOException("cannot create $directory")
        return Editor(key)
    }

    @Synchronized
    @Throws(IOException::class)
    fun remove(key: String): Boolean {
        // An unknown key returns false and touches no file.
        val length = entries.remove(key) ?: return false
        for (i in 0 until valueCount) {
            val file = valueFile(key, i)
            if (file.exists() && !file.delete()) throw IOException("failed to delete $file")
        }
        size -= length
        return true
    }

    @Synchronized
    private fun completeEdit(key: String, written: BooleanArray) {
        // A new entry must set every index. With valueCount 2 and only index 0 written, all temp
        // files are deleted and IllegalStateException is thrown for index 1.
        for (i in 0 until valueCount) {
            // A value that was not written in this edit keeps its former content, if any.
            if (!written[i] && !valueFile(key, i).exists()) {
                for (j in 0 until valueCount) tempFile(key, j).delete()
                throw IllegalStateException("Newly created entry didn't create value for index $i")
            }
        }
        // Sums the sizes of all values, including the ones this edit did not touch.
        var length = 0L
        for (i in 0 until valueCount) {
            val target = valueFile(key, i)
            if (written[i]) {
                target.delete()
                if (!tempFile(key, i).renameTo(target)) throw IOException("failed to commit $target")
            }
            length += target.length()
        }
        // Adds only the change: an entry growing from 100 to 150 bytes adds 50.
        size += length - (entries[key] ?: 0L)
        entries[key] = length
        // If a single entry exceeds maxSize, it can be evicted right after its own commit.
        trimToSize()
    }

    private fun trimToSize() {
        // Removes the eldest key until the total fits. The nested synchronized remove re-enters
        // the lock already held.
        while (size > maxSize && entries.isNotEmpty()) {
            remove(entries.keys.first())
        }
    }

    private fun validateKey(key: String) {
        require(key.isNotEmpty() && key.none { it == '/' || it == '\\' || it.isWhitespace() }) {
            "keys must not contain path separators or whitespace: \"$key\""
        }
    }

    inner class Editor internal constructor(private val key: String) {
        /**
         * Set when an index's stream is opened, not when its data is flushed.
         */
        private val written = BooleanArray(valueCount)

        @Throws(IOException::class)
        fun newOutputStream(index: Int): OutputStream {
            written[index] = true
            return FileOutputStream(tempFile(key, index))
        }

        @Throws(IOException::class)
        fun set(index: Int, value: String) {
            // Writes UTF-8 and closes the stream before returning.
            newOutputStream(index).use { it.write(value.toByteArray(Charsets.UTF_8)) }
        }

        @Throws(IOException::class)
        fun commit() = completeEdit(key, written)

        /**
         * Deletes only the temp files, so committed values and the index stay as they were.
         */
        fun abort() {
            for (i in 0 until valueCount) tempFile(key, i).delete()
        }
    }

    inner class Snapshot internal constructor(private val key: String) {
        @Throws(IOException::class)
        fun getInputStream(index: Int): InputStream = FileInputStream(valueFile(key, index))

        @Throws(IOException::class)
        fun getString(index: Int): String = getInputStream(index).use { String(it.readBytes(), Charsets.UTF_8) }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            // Rejects a zero or negative size or value count, then loads the existing files.
            require(maxSize > 0) { "maxSize <= 0" }
            require(valueCount > 0) { "valueCount <= 0" }
            if (!directory.exists() && !directory.mkdirs()) throw IOException("cannot create $directory")
            return DiskLruCache(directory, valueCount, maxSize).apply { load() }
        }
    }
}
