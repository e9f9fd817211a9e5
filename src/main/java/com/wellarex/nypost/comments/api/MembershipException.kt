/*
 * Sealed base for membership errors, which passes its message straight to the network exception.
 */
package com.wellarex.nypost.comments.api

internal sealed class MembershipException(message: String): BlaizeNetworkException(message)
