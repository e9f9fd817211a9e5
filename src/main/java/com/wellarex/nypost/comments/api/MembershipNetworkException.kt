/*
 * Membership error that always carries a fixed message about failing to get membership.
 */
package com.wellarex.nypost.comments.api

internal class MembershipNetworkException : MembershipException("There was an error getting membership")
