/*
 * Suspending Request extension that only forwards to Fuel's awaitResponseResult with the given
 * deserializer, returning the request, response and result triple for the SSO code A call.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.fuel.core.awaitResponseResult

internal suspend inline fun <T : Any> Request.awaitStartSSOCodeA(
    deserializable: Deserializable<T>): ResponseResultOf<T> = awaitResponseResult(deserializable)
