/*
 * Creates WorkManager workers by matching the requested class name against an injected set of
 * WorkerProvider instances. It injects itself from the application context on the first call.
 */
package com.sylavel.newskit.downloads.scheduling

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.downloads.provider.WorkerProvider

import javax.inject.Inject

open class WorkerFactoryImpl : WorkerFactory() {

    protected var isInjected = false

    @Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    /**
     * Synchronized so that concurrent calls inject only once.
     */
    @Synchronized
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (!isInjected) {
            (appContext as HasNewsKitComponent).newsKitComponent.inject(this)
            isInjected = true
        }

        // first throws if no provider matches, rather than returning null.
        return providers.first { it.canonicalName == workerClassName }
            .provide(appContext, workerParameters)
    }

}
