/*
 * Network error that always carries a fixed message saying the profile cannot be updated.
 */
package com.wellarex.nypost.comments.api

internal class UpdateUserProfileException : BlaizeNetworkException("User Profile cannot be updated")
