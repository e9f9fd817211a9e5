package com.sylavel.newskit.data

/**
 * When the offline data was last synced, kept across launches.
 */
interface SyncPreferences {
    fun obtainSyncTime(): Long

    fun refreshIntervalHasPassed(intervalTimeMillis: Long): Boolean

    /**
     * Records timeMillis as the last sync; 0 (the default) records the current time.
     */
    fun saveSyncTime(timeMillis: Long = 0)
}
