/*
 * Schedules one download per unique WorkManager name, cancels it, and turns the WorkInfo list for
 * that name into a DownloadStatus. schedule builds a one-time DownloadWorker request carrying the
 * URL, with constraints and back-off taken from the injected providers. getStatusLiveData watches
 * the same unique name and passes each emitted list through mapTaskStatus, so the status follows
 * whatever schedule or cancelWork last did under that name.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.work.DownloadWorker

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first

open class DownloadsSchedulerImpl(
    private val workManager: WorkManager,
    private val constraintsProvider: WorkConstraintsProvider,
    private val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> {
        return Transformations.map(
            workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName),
            ::mapTaskStatus
        )
    }

    /**
     * States are checked in a fixed priority: running, then failed, blocked, enqueued and
     * cancelled, and succeeded only when every entry succeeded. For example, a list with one
     * FAILED and one ENQUEUED entry maps to Failed. A list that matches no branch throws.
     */
    open fun mapTaskStatus(workInfo: List<WorkInfo>): DownloadStatus {
        return when {
            workInfo.isEmpty() -> DownloadStatus.Empty

            workInfo.any { it.state == WorkInfo.State.RUNNING } -> {
                val info = workInfo.first { it.state == WorkInfo.State.RUNNING }
                // Each progress key defaults to zero, so a worker that has not reported progress
                // yet shows 0 for progress, size and loaded.
                DownloadStatus.Running(
                    progress = info.progress.getFloat("PROGRESS", 0f),
                    size = info.progress.getLong("SIZE", 0L),
                    loaded = info.progress.getLong("LOADED", 0L)
                )
            }

            workInfo.any { it.state == WorkInfo.State.FAILED } -> {
                val info = workInfo.first { it.state == WorkInfo.State.FAILED }
                // Only the exact "NO SPACE" error maps to NotEnoughSpace. Any other message,
                // including null when ERROR is absent, becomes Failed carrying that message.
                when (val message = info.outputData.getString("ERROR")) {
                    "NO SPACE" -> DownloadStatus.Finished.NotEnoughSpace
                    else -> DownloadStatus.Finished.Failed(message)
                }
            }

            workInfo.any { it.state == WorkInfo.State.BLOCKED } -> DownloadStatus.Pending.Blocked
            workInfo.any { it.state == WorkInfo.State.ENQUEUED } -> DownloadStatus.Pending.Enqueued
            workInfo.any { it.state == WorkInfo.State.CANCELLED } -> DownloadStatus.Finished.Canceled
            workInfo.all { it.state == WorkInfo.State.SUCCEEDED } -> DownloadStatus.Finished.Succeeded

            else -> throw UnsupportedOperationException("Unsupported WorkInfo $workInfo")
        }
    }

    override fun schedule(uniqueWorkName: String, url: String) {
        // The policy, delay and unit from the provider are passed unchanged to setBackoffCriteria.
        val (backOffPolicy, backOffDelay, backoffTimeUnit) = backOffProvider.provideDownloadBackOff()

        val downloadRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraintsProvider.provideDownloadConstraints())
            .setInputData(
                Data.Builder()
                    .putString("ARGS_URL", url)
                    .build()
            )
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(backOffPolicy, backOffDelay, backoffTimeUnit)
            .addTag(url)
            .build()

        // REPLACE cancels any work already under this name and enqueues the new request, so
        // scheduling again restarts the download.
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, downloadRequest)
    }

    // Suspends until the cancel operation reports success, and throws if it reports failure
    override suspend fun cancelWork(uniqueWorkName: String) {
        val result = workManager
            .cancelUniqueWork(uniqueWorkName)
            .state
            .asFlow()
            .first { it is Operation.State.SUCCESS || it is Operation.State.FAILURE }
        if (result is Operation.State.FAILURE) throw result.throwable
    }
}
