package com.news.screens.frames.states

/**
 * Keeps frame states (scroll positions and such) while the app runs.
 */
interface RuntimeFrameStateManager {
    fun restore(id: String): FrameState?

    fun store(state: FrameState)
}
