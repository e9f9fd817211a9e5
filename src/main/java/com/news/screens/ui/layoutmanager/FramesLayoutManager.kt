/*
 * A grid manager that takes its span count from the container layout and its span sizes from the
 * frame list. setContainerLayout and setFrames replace that state, clear the span index cache and
 * request a layout, so positions are worked out again from the new data. The lookup reads the
 * device orientation on each call, so a rotation picks the frame layout for the new orientation.
 */
package com.news.screens.ui.layoutmanager

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Lays frames out on the container's column grid: each frame takes the column span of its layout
 * for the current orientation (at most all the columns), and rows are filled in order.
 */
open class FramesLayoutManager(private val context: Context) : GridLayoutManager(context, 1) {

    private var frames: List<Frame<*>> = emptyList()

    var containerLayout: ContainerLayout? = null
        private set

    var framesDivider: FramesDivider? = null
        private set

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position beyond the frame list, such as an extra row after the last frame,
                // takes the full width.
                val frame = frames.getOrNull(position) ?: return spanCount
                val span = frame.getLayoutByOrientation(context.resources.configuration.orientation).columnSpan
                // Clamping keeps the span valid for the grid: with 4 columns, a span of 6 gives 4
                // and a span of 0 gives 1.
                return span.coerceIn(1, spanCount)
            }
        }
    }

    open fun setContainerLayout(layout: ContainerLayout) {
        containerLayout = layout
        // A column count of 0 or less becomes 1, because the grid needs at least one span.
        spanCount = layout.columns.coerceAtLeast(1)
        // The cached span indexes were worked out from the old count and sizes, so they are
        // cleared.
        spanSizeLookup.invalidateSpanIndexCache()
        requestLayout()
    }

    open fun setDividerConfiguration(divider: FramesDivider) {
        // The divider is only stored. Layout does not depend on it, so no new layout is requested.
        framesDivider = divider
    }

    open fun setFrames(frames: List<Frame<*>>) {
        this.frames = frames
        spanSizeLookup.invalidateSpanIndexCache()
        requestLayout()
    }

    open fun findFirstVisiblePosition(partially: Boolean): Int =
        if (partially) findFirstVisibleItemPosition() else findFirstCompletelyVisibleItemPosition()

    open fun findLastVisiblePosition(partially: Boolean): Int =
        if (partially) findLastVisibleItemPosition() else findLastCompletelyVisibleItemPosition()

    protected val isPortrait: Boolean
        get() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
