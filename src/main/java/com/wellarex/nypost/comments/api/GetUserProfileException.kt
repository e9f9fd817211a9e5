/*
 * Public network error for profile fetches, which needs a non-null message from the caller.
 */
package com.wellarex.nypost.comments.api

class GetUserProfileException(message: String): BlaizeNetworkException(message)
