/*
 * Gives wall-clock and uptime milliseconds as overridable defaults, so implementations can supply
 * fixed clocks.
 */
package com.news.screens.util.time

import android.os.SystemClock
import java.util.Date

interface TimeProvider {
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
    fun getUptimeMillis(): Long = SystemClock.uptimeMillis()
    fun getTime(): Long = Date().time
}
