package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import java.util.Objects

/**
 * [FrameParams] for a scrolling gallery.
 *
 * Displays the provided [FrameParams] list in a scrollable gallery.
 */
open class ScrollingGalleryFrameParams : ContainerFrameParams {

    /**
     * A list of [FrameParams] to display in the scrolling list
     */
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()
    /**
     * The reference style to use as a default for the frames
     */
    var style: String?
    /**
     * The [ScrollingGalleryBehavior] to define the alignment, scrolling behavior and
     * color of the page indicators
     */
    var scrollBehavior: ScrollingGalleryBehavior?
    /**
     * The ratio of how much of the next item to show
     */
    var peekRatio: Float
    /**
     * The list of position indexes to disable the "peek" feature
     */
    var peekDisablePositions: List<Int>? = null
        get() = field ?: emptyList()
    /**
     * The number of frames to show in each page
     */
    var framesPerPage: Int
    /**
     * The gutter between items
     */
    var gutter: Int
    /**
     * Whether to remember the last scrolled position
     */
    var savePosition: Boolean
    /**
     * Modifier for the page indicators
     */
    var pageIndicatorsModifier: PageIndicatorsModifier?

    constructor() : super() {
        // frames and peekDisablePositions stay null here, but their getters return an empty list
        // instead. peekRatio and framesPerPage start at 1, and gutter at 0.
        style = null
        scrollBehavior = null
        peekRatio = 1f
        framesPerPage = 1
        gutter = 0
        savePosition = false
        pageIndicatorsModifier = null
    }

    /**
     * Copy constructor
     * @param from the ScrollingGalleryFrameParams to copy
     */
    constructor(from: ScrollingGalleryFrameParams) : super(from) {
        // The getter never returns null, so a source with unset frames gives the copy an empty
        // list. The list is new, but the FrameParams inside it are shared.
        frames = from.frames?.toMutableList()
        style = from.style
        // scrollBehavior and pageIndicatorsModifier are shared by reference, not copied.
        scrollBehavior = from.scrollBehavior
        peekRatio = from.peekRatio
        peekDisablePositions = from.peekDisablePositions?.toMutableList()
        framesPerPage = from.framesPerPage
        gutter = from.gutter
        savePosition = from.savePosition
        pageIndicatorsModifier = from.pageIndicatorsModifier
    }

    /**
     * frames is compared as childFrames by the parent; peekDisablePositions is part of equality,
     * and hashCode includes it as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (style != other.style) return false
        if (scrollBehavior != other.scrollBehavior) return false
        if (peekRatio != other.peekRatio) return false
        if (peekDisablePositions != other.peekDisablePositions) return false
        if (framesPerPage != other.framesPerPage) return false
        if (gutter != other.gutter) return false
        if (savePosition != other.savePosition) return false
        if (pageIndicatorsModifier != other.pageIndicatorsModifier) return false

        return true
    }

    override val childFrames: List<FrameParams>
        // Returns an empty list when frames was never set.
        get() = frames ?: emptyList()

    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(style, scrollBehavior, peekRatio, peekDisablePositions, framesPerPage, gutter, savePosition, pageIndicatorsModifier)
}
