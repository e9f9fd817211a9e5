/*
 * Runs a Fuel request as a suspending call and decodes its response body with the supplied
 * deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * T is bounded to non-null types.
 */
suspend fun <T : Any> awaitUserMembership(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
