/*
 * Network error that always carries a fixed message saying the email is not verified.
 */
package com.wellarex.nypost.comments.api

internal class EmailNotVerifiedException : BlaizeNetworkException("Email is not verified")
