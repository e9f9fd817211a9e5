/*
 * Bridges the callback-based SSO start call into a coroutine. Each callback method resumes the
 * stored continuation with a Fuel Result, either the response itself or a wrapped error.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.model.StartSSOResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StartSSOCallback(
    private val continuation: Continuation<Result<StartSSOResponse, StartSSOException>>
) : SpotCallback<StartSSOResponse> {
    /**
     * Wraps only the failure's message in StartSSOException, which substitutes its default text
     * when that message is null.
     */
    override fun onFailure(exception: SpotException) {
        continuation.resume(
            com.github.kittinunf.result.Result.error(StartSSOException(exception.message))
        )
    }

    override fun onSuccess(response: StartSSOResponse) {
        continuation.resume(
            com.github.kittinunf.result.Result.success(response)
        )
    }

}
