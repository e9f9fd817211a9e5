/*
 * Suspending Request extension that only forwards to Fuel's awaitResponseResult with the given
 * deserializer, returning the request, response and result triple together for the
 * resend-verification call.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.fuel.core.awaitResponseResult

internal suspend inline fun <T : Any> Request.awaitResendVerificationEmail(
    deserializable: Deserializable<T>): ResponseResultOf<T> = awaitResponseResult(deserializable)
