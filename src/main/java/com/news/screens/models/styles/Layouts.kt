/*
 * Groups the divider settings, the portrait and landscape container layouts, and the per-frame
 * layouts, with value equality over all four.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

open class Layouts : Serializable {
    var framesDivider: FramesDivider? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    var frameLayouts: List<FrameLayout>? = null

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(from: Layouts) {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        // Only the list is new here. Its FrameLayout elements are shared with the source, unlike
        // the other fields, which get fresh instances.
        frameLayouts = from.frameLayouts?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layouts) return false

        if (framesDivider != other.framesDivider) return false
        if (portraitLayout != other.portraitLayout) return false
        if (landscapeLayout != other.landscapeLayout) return false
        // List equality goes element by element in order, so the same frame layouts in a different
        // order are unequal.
        if (frameLayouts != other.frameLayouts) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(framesDivider, portraitLayout, landscapeLayout, frameLayouts)
    }
    // endregion
}
