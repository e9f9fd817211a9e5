/*
 * Offers per-URL file operations as suspend functions, with default Rx wrappers that run them
 * through rxSingle, plus download scheduling and a status stream that is also exposed as a Flow.
 */
package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

interface FileManager {

    fun isDownloaded(url: String): Boolean

    suspend fun loadFile(url: String): SavedFile

    /**
     * rxSingle starts loadFile in a coroutine on each subscription, and any exception it throws
     * becomes the Single's error.
     */
    fun load(url: String): Single<SavedFile> {
        return rxSingle { loadFile(url) }
    }

    suspend fun deleteFile(url: String): Boolean

    fun delete(url: String): Single<Boolean> {
        return rxSingle { deleteFile(url) }
    }

    suspend fun cancel(url: String)

    fun download(url: String)

    fun updateWorkName(url: String)

    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    /**
     * asFlow subscribes to the Observable anew on each collection.
     */
    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> {
        return getDownloadStatus(url).asFlow()
    }

}
