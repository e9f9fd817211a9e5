package com.wellarex.nypost.comments

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * Remembers the membership that the stored user status held when last checked, and runs the
 * callback only when it has changed since.
 */
class MembershipChangeChecker {

    private var wasMember = OWUserStatusHelper.userStatus.isValidMember()

    fun checkMembershipStatus(onChanged: () -> Unit) {
        val isMember = OWUserStatusHelper.userStatus.isValidMember()
        if (isMember != wasMember) {
            wasMember = isMember
            onChanged()
        }
    }
}
