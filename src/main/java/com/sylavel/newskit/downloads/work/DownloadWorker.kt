/*
 * Downloads the file at the URL in the worker's input data through FileRepository, as a
 * WorkManager job. Progress callbacks from the fetch go into a subject, are throttled, and are
 * reported as progress Data. The progress subscription is disposed on success, on error and when
 * the worker is stopped. A missing body or lack of space ends in failure with a tag, while other
 * errors delete the partial file and ask for a retry.
 */
package com.sylavel.newskit.downloads.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.newskit.data.repository.repositories.FileRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fileRepository: FileRepository,
) : RxWorker(appContext, workerParams) {

    /**
     * Carries (total, loaded) pairs from the fetch callback to the throttled progress subscription
     * set up in createWork.
     */
    protected val publisher: Subject<Pair<Long, Long>> = PublishSubject.create()

    protected val url by lazy { inputData.getString(ARGS_URL) }

    protected var progressDisposable: Disposable? = null

    @SuppressLint("RestrictedApi")
    override fun createWork(): Single<Result> {
        // A null or blank URL fails at once with an error message, and the repository is never
        // called.
        if (url.isNullOrBlank()) {
            return Single.just(
                Result.failure(
                    Data.Builder()
                        .putString(ARGS_ERROR, "Empty url")
                        .build()
                )
            )
        }

        val scheduler = Schedulers.computation()
        // throttleLast passes on only the newest pair in each window, so with the default 300 ms
        // at most one progress update is sent per 300 ms; errors from setProgress are ignored.
        progressDisposable = publisher
            .throttleLast(getProgressDelayMillis(), TimeUnit.MILLISECONDS, scheduler)
            .observeOn(scheduler)
            .subscribe({ (total, loaded) ->
                setProgress(createProgressData(total, loaded))
                    .subscribe({}, {})
            }, {})

        // The isStopped lambda lets the fetch see that the worker has been cancelled.
        return fileRepository.networkFetch(
            url!!,
            null,
            true,
            true,
            isStopped = { this.isStopped },
            onProgress = { total: Long, loaded: Long ->
                publisher.onNext(total to loaded)
            }
        )
            .singleOrError()
            .map {
                progressDisposable?.dispose()
                Result.success()
            }
            .onErrorReturn {
                progressDisposable?.dispose()

                // Only these two exceptions give a permanent failure; any other error removes the
                // file for this URL and returns retry.
                when (it) {
                    is ResponseWithoutBodyException -> Result.Failure(Data.Builder().putString(ARGS_ERROR, NO_BODY_TAG).build())
                    is NotEnoughSpaceException -> Result.Failure(Data.Builder().putString(ARGS_ERROR, NO_SPACE_TAG).build())
                    else -> {
                        Timber.d("Downloading $url will be re-executed due to ${it.message}")
                        fileRepository.removeAndDeleteFile(url!!)
                        Result.retry()
                    }
                }
            }
    }

    open fun createProgressData(size: Long, done: Long): Data {
        return Data.Builder().apply {
            // A done of -1 counts as complete, so loaded becomes size; otherwise size 200 and done
            // 50 give progress 25.0, size 200 and loaded 50.
            val newLoaded = if (done == -1L) size else done
            putFloat(ARGS_PROGRESS, newLoaded * 100.toFloat() / size)
            putLong(ARGS_SIZE, size)
            putLong(ARGS_LOADED, newLoaded)
        }.build()
    }

    protected open fun getProgressDelayMillis() = DEFAULT_PROGRESS_DELAY

    override fun onStopped() {
        super.onStopped()
        progressDisposable?.dispose()
        // A stopped download also removes and deletes the file for its URL.
        url?.let { fileRepository.removeAndDeleteFile(it) }
    }

    companion object {

        const val ARGS_URL = "ARGS_URL"
        const val ARGS_ERROR = "ERROR"
        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_SIZE = "SIZE"
        const val ARGS_LOADED = "LOADED"

        const val DEFAULT_PROGRESS_DELAY = 300L

        const val NO_BODY_TAG = "NO BODY"
        const val NO_SPACE_TAG = "NO SPACE"
    }
}
