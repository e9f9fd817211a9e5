/*
 * Contract letting a RequestQueue hand itself to a frame.
 */
package com.wellarex.nypost.frames

interface RequestEnQueue {
    val state: Int
    fun attachQueue(queue: RequestQueue)
    fun pause()
}
