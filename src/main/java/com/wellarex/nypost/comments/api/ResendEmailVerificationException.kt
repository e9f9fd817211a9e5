/*
 * Public network error for resending the verification email, which needs a non-null message.
 */
package com.wellarex.nypost.comments.api

class ResendEmailVerificationException(message: String) : BlaizeNetworkException(message)
