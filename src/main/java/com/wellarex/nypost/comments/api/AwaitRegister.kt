/*
 * Awaits a Fuel request as a coroutine and decodes its body through the supplied deserializer.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

/**
 * The return type is inferred from Fuel's triple.
 */
suspend fun <T : Any> awaitRegister(request: Request, deserializable: Deserializable<T>) =
    request.awaitResponseResult(deserializable)
