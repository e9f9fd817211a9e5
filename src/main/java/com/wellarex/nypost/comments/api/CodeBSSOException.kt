/*
 * Failure for the CodeB SSO step, where a null message falls back to a fixed default.
 */
package com.wellarex.nypost.comments.api

internal class CodeBSSOException(message: String?) :
    SSOException(message ?: "CodeB SSO Exception")
