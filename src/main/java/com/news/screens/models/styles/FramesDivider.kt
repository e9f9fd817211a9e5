/*
 * Configures the dividers between frames: an enable flag, flags for ignoring vertical and
 * horizontal gutters, a colour or colour ID, and a stroke size. It copies field by field and
 * compares by value, so two dividers with the same settings are equal and hash alike.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class FramesDivider : Serializable, Verifiable {
    /**
     * Every flag starts false, strokeSize starts at 0 and both colours start null until they are
     * assigned.
     */
    var enable = false
    var ignoreVerticalDividerGutter = false
    var ignoreHorizontalDividerGutter = false

    @ColorString
    var color: String? = null

    var colorID: String? = null

    var strokeSize = 0

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(from: FramesDivider) {
        enable = from.enable
        ignoreVerticalDividerGutter = from.ignoreVerticalDividerGutter
        ignoreHorizontalDividerGutter = from.ignoreHorizontalDividerGutter
        color = from.color
        colorID = from.colorID
        strokeSize = from.strokeSize
    }

    /**
     * Compares all six fields, and Layouts.equals relies on this through its framesDivider field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FramesDivider) return false

        if (enable != other.enable) return false
        if (ignoreVerticalDividerGutter != other.ignoreVerticalDividerGutter) return false
        if (ignoreHorizontalDividerGutter != other.ignoreHorizontalDividerGutter) return false
        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (strokeSize != other.strokeSize) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
            enable,
            ignoreVerticalDividerGutter,
            ignoreHorizontalDividerGutter,
            color,
            colorID,
            strokeSize,
        )
    }
    // endregion
}
