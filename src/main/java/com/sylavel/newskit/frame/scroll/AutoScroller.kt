/*
 * Scrolls a RecyclerView through positions 0 to itemCount-1 in a loop, reposting itself every
 * millis ms until detached. attachToRecyclerView must come before detachFromRecyclerView, because
 * recyclerView is lateinit.
 */
package com.sylavel.newskit.frame.scroll

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

open class AutoScroller(private val itemCount: Int, private val millis: Long) : Runnable {

    private lateinit var recyclerView: RecyclerView
    private var count: Int = 0
    /**
     * Starts true, so run() does nothing until attachToRecyclerView clears it.
     */
    private var cancelled = true

    /**
     * Starts auto-scrolling. It destroys any touch handling on the RecyclerView to prevent
     * the user from interacting with it.
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun attachToRecyclerView(recyclerView: RecyclerView) {
        cancelled = false
        this.recyclerView = recyclerView
        // The listener consumes every touch event, so the user cannot scroll the list while it
        // auto-scrolls.
        recyclerView.setOnTouchListener { _, _ -> true }
        this.run()
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun detachFromRecyclerView() {
        cancelled = true
        recyclerView.removeCallbacks(this)
        recyclerView.setOnTouchListener(null)
    }

    override fun run() {
        if (cancelled) return
        // Example: with itemCount 3, the targets are 0, 1, 2, 0, 1 and so on.
        recyclerView.smoothScrollToPosition(count++ % itemCount)
        recyclerView.postDelayed(this, millis)
    }
}
