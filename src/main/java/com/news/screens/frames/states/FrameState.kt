package com.news.screens.frames.states

import java.io.Serializable

/**
 * Base class for all frame states, identified by an id
 */
abstract class FrameState(val id: String) : Serializable
