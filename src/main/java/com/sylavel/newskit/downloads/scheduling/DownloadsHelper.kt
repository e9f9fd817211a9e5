/*
 * Looks up, observes or regenerates the download work name for a file id.
 */
package com.sylavel.newskit.downloads.scheduling

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

interface DownloadsHelper {
    fun getWorkName(fileId: String): String
    fun observeWorkName(fileId: String): Observable<String>
    fun updateWorkName(fileId: String): String

    /**
     * Adapts observeWorkName's RxJava stream into a Kotlin Flow.
     */
    fun workNameFlow(fileId: String): Flow<String> {
        return observeWorkName(fileId).asFlow()
    }
}
