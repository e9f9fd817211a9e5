/*
 * Public network error for password reset, which needs a non-null message from the caller.
 */
package com.wellarex.nypost.comments.api

class ResetPasswordException(message: String) : BlaizeNetworkException(message)
