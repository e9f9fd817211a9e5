/*
 * Awaits a Fuel request from a coroutine, decoding the body through the given deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * The outcome is returned as a triple.
 */
suspend fun <T : Any> awaitUserProfile(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
