/*
 * Plugs the Airship SDK worker into the WorkerProvider contract. It reports AirshipWorker's
 * canonical class name and builds a new worker from the given context and parameters.
 */
package com.wellarex.nypost

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.downloads.provider.WorkerProvider
import com.urbanairship.job.AirshipWorker

class AirshipWorkerProvider : WorkerProvider {
    override val canonicalName: String
        get() = AirshipWorker::class.java.canonicalName ?: throw IllegalStateException()

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker {
        return AirshipWorker(appContext, workerParameters)
    }
}
