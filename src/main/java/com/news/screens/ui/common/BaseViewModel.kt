/*
 * Gives view models an error stream and a progress flag. Coroutine work can be wrapped to show
 * progress only after a delay, and failed results can be turned into error messages.
 */
package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.github.kittinunf.result.coroutines.mapError
import com.news.screens.util.liveData.SingleLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    companion object {
        const val DEFAULT_PROGRESS_TIMEOUT_MILLIS = 250L
    }

    protected val _error = SingleLiveData<String>()
    val error: LiveData<String> = _error

    protected val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = _progress

    /**
     * Subclasses can override this to change the default delay passed to launchWithProgress.
     */
    open val progressTimeoutMillis: Long
        get() = DEFAULT_PROGRESS_TIMEOUT_MILLIS

    protected open fun CoroutineScope.launchWithProgress(
        context: CoroutineContext = EmptyCoroutineContext,
        progressTimeout: Long = progressTimeoutMillis,
        block: suspend () -> Unit
    ): Job = launch(context) {
        // Progress is only shown if the block takes longer than the timeout
        val progressJob = launch {
            delay(progressTimeout)
            _progress.postValue(true)
        }
        block()
        // Cancelling before posting false stops a late true from arriving after the false.
        progressJob.cancel()
        _progress.postValue(false)
    }

    protected open suspend fun <T : Any> SuspendableResult<T, Exception>.showErrors(
        mapMessage: (Exception) -> String = { it.message.orEmpty() }
    ): SuspendableResult<T, Exception> = mapError {
        _error.postValue(mapMessage(it))
        it
    }
}
