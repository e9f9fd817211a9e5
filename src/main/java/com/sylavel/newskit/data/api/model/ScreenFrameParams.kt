package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen

/**
 * [FrameParams] that defines a new Screen layout to display, built with
 * its own FrameParams.
 */
open class ScreenFrameParams : ContainerFrameParams {

    /**
     * The Screen to display
     */
    lateinit var screen: Screen<*>

    constructor() : super()

    /**
     * Constructor
     *
     * @param screen the Screen to display
     */
    constructor(screen: Screen<*>) : super() {
        this.screen = screen
    }

    /**
     * Copy constructor
     * @param from the ScreenFrameParams to copy
     */
    constructor(from: ScreenFrameParams) : super(from) {
        // The Screen is shared by reference, so changes to it show through both the copy and the
        // source.
        this.screen = from.screen
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenFrameParams) return false
        if (!super.equals(other)) return false

        if (screen != other.screen) return false

        return true
    }

    /**
     * The children are the frames of the nested screen. This throws if screen was never set.
     */
    override val childFrames: List<FrameParams>
        get() = screen.frames

    /**
     * This combines the parent hash with the hash of screen, matching the fields equals compares.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + screen.hashCode()
}
