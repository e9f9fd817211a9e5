/*
 * Failure for the SSO completion step, where a null message falls back to a fixed default text.
 */
package com.wellarex.nypost.comments.api

class CompleteSSOException(message: String?) :
    SSOException(message ?: "Complete SSO Exception")
