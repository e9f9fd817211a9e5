/*
 * Open, so narrower registration errors such as the email-not-provided one can extend it, and it
 * needs a message.
 */
package com.wellarex.nypost.comments.api

internal open class RegisterException(message: String) : BlaizeNetworkException(message)
