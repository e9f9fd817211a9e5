/*
 * Lets internal callers run checkUserEntitlement as a suspending call, discarding whatever it
 * returns.
 */
package com.wellarex.nypost.comments.api

import com.wellarex.nypost.comments.api.model.MembershipCheckBody

internal suspend fun BlaizeServiceImpl.checkUserEntitlementSyncLambda(membershipCheckBody: MembershipCheckBody) {
    checkUserEntitlement(membershipCheckBody)
}
