/*
 * Persists the last sync time in SharedPreferences and checks it against the TimeProvider clock.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.news.screens.util.time.TimeProvider

open class SyncPreferencesImpl(val preferences: SharedPreferences, val timeProvider: TimeProvider): SyncPreferences {
    override fun obtainSyncTime(): Long = preferences.getLong(LAST_SYNC, 0L)

    /**
     * The check is strictly greater, so with a sync at 1000 and an interval of 500, time 1500 has
     * not yet passed.
     */
    override fun refreshIntervalHasPassed(intervalTimeMillis: Long): Boolean = timeProvider.getCurrentTimeMillis() > obtainSyncTime() + intervalTimeMillis

    override fun saveSyncTime(timeMillis: Long) {
        // A zero or negative input saves the current time.
        val time = timeMillis.takeIf { it > 0 } ?: timeProvider.getCurrentTimeMillis()
        preferences.edit().putLong(LAST_SYNC, time).apply()
    }

    companion object {
        const val LAST_SYNC = "data.last.sync"
    }
}
