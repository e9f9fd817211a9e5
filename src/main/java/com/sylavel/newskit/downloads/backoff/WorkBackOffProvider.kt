package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

interface WorkBackOffProvider {
    /**
     * The back-off policy, delay and its unit applied when a download is retried.
     */
    fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit>
}
