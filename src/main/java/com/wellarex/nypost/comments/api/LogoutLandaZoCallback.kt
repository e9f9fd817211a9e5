/*
 * Adapts the void logout callback to coroutines, resuming the waiting continuation with a fixed
 * success string or a LogoutException.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback

class LogoutLandaZoCallback(private val continuation: Continuation<Result<String, LogoutException>>) :
    SpotVoidCallback {
    override fun onFailure(exception: SpotException) {
        // The exception message, possibly null, is passed on unchanged.
        continuation.resume(Result.error(LogoutException(exception.message)))
    }

    override fun onSuccess() {
        continuation.resume(Result.success("Logout Success"))
    }
}
