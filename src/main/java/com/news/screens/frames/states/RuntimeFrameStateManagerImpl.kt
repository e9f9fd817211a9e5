/*
 * Holds frame states in one process-wide map keyed by id; storing a repeated id replaces the
 * earlier state.
 */
package com.news.screens.frames.states

object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {

    private val statesById: MutableMap<String, FrameState> = mutableMapOf()

    override fun restore(id: String): FrameState? = statesById[id]

    override fun store(state: FrameState) {
        statesById[state.id] = state
    }
}
