package com.wellarex.nypost.frames

import com.news.screens.frames.Frame
import java.util.concurrent.atomic.AtomicInteger

/**
 * Class that wraps a Queue structure to manager RequestEnQueue frames
 * It provided a simple way to enqueue and start the requests in order.
 */
class RequestQueue {
    private val queue: MutableList<RequestEnQueue> = mutableListOf()
    /**
     * Always the index of the first frame not yet attached; it ranges from 0 up to queue.size.
     */
    private val nextIndex: AtomicInteger = AtomicInteger(0)
    var currentIndex: Int = -1

    /**
     * Adds a list of RequestEnQueue frames to the a Queue list.
     * This clears any pending requests on the previous queue and adds a new list of frames to the queue.
     */
    fun enqueueFrames(frames: List<Frame<*>>) {
        // An empty list returns before the lock, so the current queue keeps running untouched.
        if (frames.isEmpty()) return

        synchronized(queue) {
            // Pauses the running job and the job that was next in line on the previous queue
            val running = nextIndex.get() - 1
            if (running >= 0 && queue.size > running) {
                queue[running].pause()
            }
            if (queue.size > nextIndex.get()) {
                // The frame waiting at nextIndex is paused as well.
                queue[nextIndex.get()].pause()
            }

            // Resets the queue for the new set of jobs
            queue.clear()
            nextIndex.set(0)

            // Adds new frames and starts the first one
            val toAdd = frames.asSequence()
                    .map { it as? RequestEnQueue}
                    .filterNotNull()
                    .filter { it.state == 1 }
                    .toList()
            queue.addAll(toAdd)
            if (queue.isNotEmpty()) {
                // Only the first frame is attached here. Each later frame waits for a startNext
                // call, so frames are attached one at a time in list order.
                queue[nextIndex.getAndIncrement()].attachQueue(this)
            }
        }
    }

    /**
     * Internal method to provide flow control.
     * Should be called by the frames after finish doing the heavy lifting request.
     */
    fun startNext() {
        synchronized(queue) {
            // Once every frame has been attached, extra calls do nothing.
            if (nextIndex.get() < queue.size) {
                queue[nextIndex.getAndIncrement()].attachQueue(this)
            }
        }
    }
}
