/*
 * Membership error that always carries a fixed message saying the user is not a member.
 */
package com.wellarex.nypost.comments.api

internal class UserNotMemberException : MembershipException("The user is not a valid member")
