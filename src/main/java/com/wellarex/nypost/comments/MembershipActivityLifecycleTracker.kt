package com.wellarex.nypost.comments

import android.app.Activity
import com.wellarex.nypost.SimpleActivityLifecycleCallbacks
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * When the app comes to the foreground with a signed-in user, asks the account service for the
 * membership again; the service stores it and announces a change on the event bus.
 */
class MembershipActivityLifecycleTracker(private val blaizeService: BlaizeServiceImpl) : SimpleActivityLifecycleCallbacks() {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        val session = OWUserStatusHelper.userStatus.sessionId
        if (startedActivities++ == 0 && !session.isNullOrEmpty()) {
            blaizeService.checkUserEntitlementSync(MembershipCheckBody(session))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }
}
