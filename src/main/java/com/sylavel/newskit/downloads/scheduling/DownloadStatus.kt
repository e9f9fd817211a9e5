package com.sylavel.newskit.downloads.scheduling

/**
 * The state of a file's download work, as the scheduler reads it from WorkManager.
 */
sealed class DownloadStatus {

    /** No download work exists for the file. */
    object Empty : DownloadStatus()

    /** Downloading: progress in percent, size and loaded in bytes. */
    data class Running(val progress: Float, val size: Long, val loaded: Long) : DownloadStatus()

    sealed class Pending : DownloadStatus() {
        /** Waiting for other work to finish. */
        object Blocked : Pending()

        /** Queued until its constraints are met. */
        object Enqueued : Pending()
    }

    sealed class Finished : DownloadStatus() {
        object Succeeded : Finished()

        object Canceled : Finished()

        object NotEnoughSpace : Finished()

        data class Failed(val error: String?) : Finished()
    }
}
