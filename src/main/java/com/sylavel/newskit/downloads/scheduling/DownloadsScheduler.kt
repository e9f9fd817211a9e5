/*
 * Schedules, cancels and tracks downloads by unique work name. It derives Completable, Observable
 * and Flow forms from the suspend cancelWork and the LiveData status.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.sylavel.newskit.util.extensions.livedata.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

interface DownloadsScheduler {
    fun schedule(uniqueWorkName: String, url: String)
    suspend fun cancelWork(uniqueWorkName: String)

    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>

    fun cancel(uniqueWorkName: String): Completable {
        // rxCompletable runs cancelWork on each subscription, so nothing is cancelled until the
        // Completable is subscribed.
        return rxCompletable {
            cancelWork(uniqueWorkName)
        }
    }

    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus> {
        return getStatusLiveData(uniqueWorkName).toObservable()
    }

    /**
     * Both getStatus and getStatusFlow wrap the LiveData returned by getStatusLiveData.
     */
    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> {
        return getStatusLiveData(uniqueWorkName).asFlow()
    }
}
