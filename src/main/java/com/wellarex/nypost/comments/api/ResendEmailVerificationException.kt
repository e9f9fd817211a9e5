package com.wellarex.nypost.comments.api

/**
 * A message is required; there is no default text for this failure.
 */
internal class ResendEmailVerificationException(message: String) : BlaizeNetworkException(message)
