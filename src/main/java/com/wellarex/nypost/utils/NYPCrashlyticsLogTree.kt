/*
 * Timber tree that forwards chosen log lines to Firebase Crashlytics. It skips tags listed in one
 * resource array and keeps only messages that contain a substring from another.
 */
package com.wellarex.nypost.utils

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pagesix.android.R

import timber.log.Timber

class NYPCrashlyticsLogTree internal constructor(app: Application) : Timber.DebugTree() {

    private val tagFilters = app.resources.getStringArray(R.array.firebase_tag_filter).asList()
    private val messageFilters = app.resources.getStringArray(R.array.firebase_message_content_filter).asList()

    override fun isLoggable(tag: String?, level: Int): Boolean {
        return tag == null || tagFilters.isEmpty() || !tagFilters.contains(tag)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // only messages matching one of the content filters are reported
        if (messageFilters.none { message.contains(it) }){
            // If the content-filter array is empty, every message is dropped here, and a throwable
            // attached to a dropped message is not recorded.
            return
        }

        FirebaseCrashlytics.getInstance().log("$tag - $message")
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
