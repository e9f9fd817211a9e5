package com.sylavel.newskit.file

import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable

class FileManagerImpl(
    private val fileRepository: FileRepository,
    private val downloadsScheduler: DownloadsScheduler,
    private val downloadsHelper: DownloadsHelper
) : FileManager {

    /**
     * The work name is read before updateWorkName, so the work cancelled is the one recorded now.
     */
    override suspend fun cancel(url: String) {
        val fileId = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(fileId)
        downloadsScheduler.cancelWork(workName)
        downloadsHelper.updateWorkName(fileId)
    }

    override suspend fun deleteFile(url: String): Boolean {
        // Any scheduled download work is cancelled before the file is removed.
        cancel(url)
        return fileRepository.removeAndDeleteFile(url)
    }

    /**
     * Throws UnsupportedOperationException when there is no local copy, rather than returning
     * null.
     */
    override suspend fun loadFile(url: String): SavedFile {
        // Only the locally stored copy is looked up; the other obtain parameters keep their defaults
        return fileRepository.obtain(url, source = RepositorySource.OnlyLocalData)
            ?: throw UnsupportedOperationException("File $url doesn't exist")
    }

    override fun download(url: String) {
        val fileId = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(fileId)
        downloadsScheduler.schedule(workName, url)
    }

    override fun getDownloadStatus(url: String): Observable<DownloadStatus> {
        // Repeats of the same work name are dropped. switchMap drops an earlier name's status
        // stream once a newer name arrives, so only the newest one's updates are emitted.
        return downloadsHelper.observeWorkName(fileRepository.getFileId(url))
            .distinctUntilChanged()
            .switchMap {
                downloadsScheduler.getStatus(it)
            }
    }

    override fun isDownloaded(url: String): Boolean {
        return fileRepository.exists(url)
    }

    override fun updateWorkName(url: String) {
        val fileId = fileRepository.getFileId(url)
        downloadsHelper.updateWorkName(fileId)
    }

}
