/*
 * Turns an SSO completion callback into a suspending result: either outcome resumes the stored
 * continuation with a success or error Result.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.model.CompleteSSOResponse

class CompleteSsoCallback(private val continuation: Continuation<Result<CompleteSSOResponse, CompleteSSOException>>) :
    SpotCallback<CompleteSSOResponse> {
    override fun onFailure(exception: SpotException) {
        // Messages mentioning retrofit are replaced with a generic login error
        val errorMessage = when {
            // The check is case-sensitive; a null message skips it and passes null on.
            exception.message?.contains("retrofit") == true -> "An error ocurred loggin in "
            else -> exception.message
        }
        // A continuation can be resumed only once, so a second callback would throw.
        continuation.resume(Result.error(CompleteSSOException(errorMessage)))
    }

    override fun onSuccess(response: CompleteSSOResponse) {
        continuation.resume(Result.success(response))
    }

}
