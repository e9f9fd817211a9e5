/*
 * Wraps Fuel's suspending request call, decoding the response body with the supplied deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * Returns the request, response and Result triple.
 */
suspend fun <T : Any> awaitExtendedUserProfile(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
