package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy
import androidx.work.WorkRequest
import java.util.concurrent.TimeUnit

open class WorkBackOffProviderImpl : WorkBackOffProvider {
    /**
     * Retries wait WorkManager's default delay, doubling at each attempt.
     */
    override fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit> =
        Triple(BackoffPolicy.EXPONENTIAL, WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS)
}
