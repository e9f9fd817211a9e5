/*
 * Builds DownloadWorker instances that share one FileRepository, and reports DownloadWorker's
 * canonical class name as the key for the workers it provides.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.provider.WorkerProvider

class DownloadWorkerProvider(
    private val fileRepository: FileRepository
) : WorkerProvider {

    /**
     * Throws IllegalStateException if the class has no canonical name.
     */
    override val canonicalName: String
        get() = DownloadWorker::class.java.canonicalName ?: throw IllegalStateException()

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
        DownloadWorker(appContext, workerParameters, fileRepository)
}
