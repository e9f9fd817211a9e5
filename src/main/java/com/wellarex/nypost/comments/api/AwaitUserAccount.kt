/*
 * Suspends until the Fuel request finishes, then decodes the body with the passed deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * The request, response and Result come back together.
 */
suspend fun <T : Any> awaitUserAccount(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
