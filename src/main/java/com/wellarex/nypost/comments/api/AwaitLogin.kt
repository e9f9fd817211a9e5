/*
 * Suspends on a Fuel request until it completes, deserializing the body with the given
 * deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * The caller reads the outcome from the returned Result.
 */
suspend fun <T : Any> awaitLogin(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
