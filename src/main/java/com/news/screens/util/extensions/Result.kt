/*
 * Runs a suspend block and captures its value or a thrown Exception as a SuspendableResult.
 */
package com.news.screens.util.extensions

import com.github.kittinunf.result.coroutines.SuspendableResult

suspend fun <T> resultOf(fn: suspend () -> T): SuspendableResult<T, Exception> =
    SuspendableResult.of(fn)
