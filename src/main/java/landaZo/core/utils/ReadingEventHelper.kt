/*
 * Accumulates reading seconds in preferences. A start timestamp marks a running span, and saving
 * adds that span to the stored total.
 */
package landaZo.core.utils

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import java.util.concurrent.TimeUnit

class ReadingEventHelper(private val prefs: SharedPreferencesProvider) {

    private fun getElapsedSeconds(): Long {
        // A start of 0 means no span is running, so only the stored total is returned; for
        // example, a stored 30 with a start 10 s ago gives 40.
        val baseTime = prefs.getStartTime().takeIf { it > 0L } ?: System.currentTimeMillis()
        return TimeUnit.MILLISECONDS.toSeconds(
            System.currentTimeMillis() - baseTime
        ) + prefs.getStoredTime()
    }

    private fun clearStartTime() {
        prefs.setStartTime(0L)
    }

    fun checkpointReadingTime() {
        saveElapsedTime()
        // Restarting the span right after saving keeps the same seconds from being added again on
        // the next save.
        markStartTime()
    }

    fun getStoredReadingTime(): Long {
        return prefs.getStoredTime()
    }

    fun clearReadingData() {
        prefs.clearAll()
    }

    fun markStartTime() {
        prefs.setStartTime(System.currentTimeMillis())
    }

    fun stopReadingTimer() {
        saveElapsedTime()
        clearStartTime()
    }

    fun saveElapsedTime() {
        prefs.setStoredTime(getElapsedSeconds())
    }
}
