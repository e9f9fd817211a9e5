package com.sylavel.newskit.data.repository.repositories

import android.util.Base64
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.extensions.copyTo
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Downloads remote files into the persistence manager's file cache directory, keyed by getFileId,
 * and records each one as a SavedFile in both persistence and the memory cache.
 */
open class FileRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SavedFile>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), FileRepository {

    /**
     * networkListFetch runs its concurrent downloads on this dispatcher; subclasses can replace
     * it.
     */
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val endpointType: EndpointType = EndpointType.FILE

    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "${EndpointType.FILE}/${getFileId(id)}"

    override fun exists(url: String) =
        persistenceManager.exists(domain, EndpointType.FILE, getFileId(url))

    /**
     * The temp name is "temp_a.png" in the same directory as "a.png", so saveTempFile only has to
     * rename within one directory.
     */
    protected open fun getDestinationFile(url: String, temporary: Boolean): File {
        val fileName = getFileName(url)
        val destinationFileName = if (temporary) "$TEMP_PREFIX$fileName" else fileName
        return File(persistenceManager.fileCacheDirectory, destinationFileName)
    }

    // URLs with an extension are keyed by the Base64 of their file name, padding stripped
    override fun getFileId(url: String) = if (url.contains(EXTENSION_DELIMITER)) {
        val fileName: String = getFileName(url)
        val encodedBytes: String =
            Base64.encodeToString(fileName.toByteArray(), Base64.NO_WRAP)
                .replace("=", "")
        encodedBytes
    } else
        url

    /**
     * This takes the text after the last slash; a URL with no slash is returned whole.
     */
    protected open fun getFileName(url: String) = url.substringAfterLast(FILE_DELIMITER)

    /**
     * Both the temp copy and the final copy are deleted, and the persistence entry is removed; the
     * result reflects only deleting the final copy.
     */
    override fun removeAndDeleteFile(url: String): Boolean {
        getDestinationFile(url, true).delete()
        val file = getDestinationFile(url, false)
        persistenceManager.remove(domain, EndpointType.FILE, getFileId(url))
        return file.delete()
    }

    /**
     * If the rename fails, the temp file is returned, so SavedFile.localFile can still carry the
     * "temp_" name.
     */
    open fun saveTempFile(url: String, tempFile: File): File {
        val preferredFile = getDestinationFile(url, false)
        return if (tempFile.renameTo(preferredFile)) preferredFile else tempFile
    }

    /**
     * Both streams are closed by use; any exception is logged and turned into false, including one
     * thrown from onProgress.
     */
    open fun writeFile(file: File, inputStream: InputStream, onProgress: (read: Long) -> Unit = {}): Boolean {
        return try {
            inputStream.use { input ->
                FileOutputStream(file).use { fos ->
                    input.copyTo(fos, onProgress = onProgress)
                }
            }
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    /**
     * The URL is mapped to its file id first, so the lookup uses the same key that store writes
     * under.
     */
    override fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>?,
        domain: String
    ): SavedFile? = super.diskFetch(getFileId(id), acceptExpired, params, domain)

    override fun store(
        file: SavedFile,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        // The key comes from onlineURL, so the item must be filled in before store is called.
        val id = file.onlineURL
        if(id.isEmpty()) {
            throw IllegalStateException("Store called with empty onlineURL")
        }
        val fileId = getFileId(id)
        persistenceManager.cache(domain, EndpointType.FILE, fileId, file, etag, expiresAt)
        // The ETag is kept under "<fileId>-etag" with the same expiry as the item itself.
        memoryCache.write(domain, "$fileId-etag", etag, expiresAt)
        memoryCache.write(domain, fileId, file, expiresAt)
    }

    /**
     * The id is already the full URL to fetch.
     */
    override fun createUrl(id: String, params: Map<String, String>?) = id

    override suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): SavedFile? = obtainNetworkFetch(id, params, ignoreCached, forceNetwork, domain)

    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<SavedFile> = withContext(backgroundDispatcher) {
        // There is one async per id. ignoreCached is true, so a 304 gives null and mapNotNull
        // drops it. An exception from any child cancels the whole withContext block.
        ids.map { id ->
            async { obtainNetworkFetch(id, params, true, forceNetwork, domain) }
        }.mapNotNull { it.await() }
    }

    override suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String?,
        isStopped: () -> Boolean,
        onProgress: (current: Long, total: Long) -> Unit
    ): SavedFile? {
        val effectiveDomain = domain ?: this.domain
        val fileId = getFileId(id)
        // The stored ETag is sent only when forceNetwork is false, so a forced fetch always
        // downloads the body.
        val response = if (!forceNetwork) {
            val etag: String? = persistenceManager.readEtag(effectiveDomain, endpointType, fileId)
            network.getHttpResponse(id, etag)
        } else {
            network.getHttpResponse(id)
        }

        //If we get a 304 code we return null when checking ETag, otherwise the cached item
        if (response.code == 304) {
            // The unused body is closed to release the connection.
            response.body?.close()
            // acceptExpired is true because the server has just confirmed the cached copy is
            // current.
            return if (ignoreCached) null else diskFetch(id, true, params, effectiveDomain)
        }

        val body = response.body ?: throw ResponseWithoutBodyException()
        val bytes = response.contentLength
        // The space check runs before anything is written, and the body is closed before throwing.
        if (persistenceManager.isEnoughSpace(bytes).not()) {
            body.close()
            throw NotEnoughSpaceException()
        }

        val destinationFile = getDestinationFile(id, true)
        val isMediaCorrectlySaved =
            writeFile(destinationFile, body,
                onProgress = { current: Long ->
                    if (isStopped()) throw IllegalStateException("Download stopped")
                    onProgress(bytes, current)
                })

        // The temp file is removed on any failure, and also when a stop arrives after the copy has
        // finished.
        if (isStopped() || !isMediaCorrectlySaved || destinationFile.exists().not() || destinationFile.canRead().not()) {
            destinationFile.delete()
            return null
        }

        val item = SavedFile()
        item.onlineURL = id
        // The temp file is renamed to its final name only after it has been checked as readable.
        item.localFile = saveTempFile(id, destinationFile)
        val etagToParse = response.headers
        // The ETag and expiry are read from the response headers, with defaultMaxAgeSeconds passed
        // as the fallback max age.
        val (etag, expiresAt) = getEtagExpiration(etagToParse, defaultMaxAge = defaultMaxAgeSeconds)
        store(item, etag, expiresAt, params, effectiveDomain)
        return item
    }

    companion object {
        protected const val TEMP_PREFIX = "temp_"
        protected const val FILE_DELIMITER = "/"
        protected const val EXTENSION_DELIMITER = "."
        protected const val DEFAULT_MAX_AGE_SECONDS = 100L
    }

    /**
     * This is open so subclasses can change the fallback lifetime.
     */
    protected open val defaultMaxAgeSeconds = DEFAULT_MAX_AGE_SECONDS

}
