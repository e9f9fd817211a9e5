package com.sylavel.newskit.downloads.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker for the app's WorkerFactory, which picks the provider whose canonical
 * name equals the worker class name that WorkManager asks for.
 */
interface WorkerProvider {
    val canonicalName: String

    fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
