/*
 * Reports each activity resume and pause to the Adjust SDK, which uses these calls to track app
 * sessions.
 */
package com.wellarex.nypost

import android.app.Activity
import com.adjust.sdk.Adjust

class NYPActivityLifecycleCallbacks : SimpleActivityLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }
}
