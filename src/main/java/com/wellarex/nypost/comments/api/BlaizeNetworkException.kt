/*
 * Sealed base for network errors, and errorMessage also becomes the Exception message.
 */
package com.wellarex.nypost.comments.api

sealed class BlaizeNetworkException(
    val errorMessage: String
): Exception(errorMessage)
