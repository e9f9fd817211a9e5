package com.sylavel.newskit.frame

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a click coming within minimumIntervalMillis of the last one it
 * passed on, so a double tap does not act twice.
 */
abstract class DebouncedOnClickListener @JvmOverloads constructor(
    private val minimumIntervalMillis: Long = DEFAULT_INTERVAL_MILLIS
) : View.OnClickListener {

    private var lastClickMillis: Long? = null

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val last = lastClickMillis
        if (last == null || now - last > minimumIntervalMillis) {
            lastClickMillis = now
            onDebouncedClick(view)
        }
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 500L
    }
}
