/*
 * Registration error type that needs a non-null message supplied by the caller.
 */
package com.wellarex.nypost.comments.api

internal class FacebookEmailNotProvidedError(message: String) : RegisterException(message)
