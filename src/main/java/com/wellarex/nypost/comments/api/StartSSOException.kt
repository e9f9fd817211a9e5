/*
 * Failure for the SSO start step, built by StartSSOCallback, where a null message gets a default.
 */
package com.wellarex.nypost.comments.api

internal class StartSSOException(message: String?) :
    SSOException(message ?: "Start SSO Exception")
