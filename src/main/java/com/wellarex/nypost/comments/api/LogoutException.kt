/*
 * Logout failure, where a null message falls back to a fixed default text.
 */
package com.wellarex.nypost.comments.api

class LogoutException(message: String?) :
    BlaizeNetworkException(message ?: "Failed to Logout")
