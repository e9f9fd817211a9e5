/*
 * Sealed base of the SSO errors, so a when over it can cover every subclass without an else
 * branch.
 */
package com.wellarex.nypost.comments.api

public sealed class SSOException(message: String): BlaizeNetworkException(message)
