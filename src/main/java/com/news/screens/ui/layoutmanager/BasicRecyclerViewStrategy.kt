/*
 * Passes each strategy call on to a FramesLayoutManager, or builds a divider decoration from the
 * container layout. Layout, divider and frame settings go straight to the layout manager. Dividers
 * come from the horizontal and vertical decorator classes. The visible-position queries wrap the
 * manager's lookups for its first and last visible items.
 */
package com.news.screens.ui.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * The kit's default strategy: a [FramesLayoutManager] column grid with plain dividers.
 */
open class BasicRecyclerViewStrategy : RecyclerViewStrategy<FramesLayoutManager> {

    /**
     * Each call returns a new manager that has one column until setContainerLayout sets the column
     * count.
     */
    override fun getLayoutManager(context: Context): FramesLayoutManager = FramesLayoutManager(context)

    override fun setContainerLayout(layoutManager: FramesLayoutManager, layout: ContainerLayout) {
        layoutManager.setContainerLayout(layout)
    }

    override fun setDividerConfiguration(layoutManager: FramesLayoutManager, divider: FramesDivider) {
        // The manager only stores the divider; the decorators from getHorizontalDivider and
        // getVerticalDivider do the drawing.
        layoutManager.setDividerConfiguration(divider)
    }

    override fun setFrames(layoutManager: FramesLayoutManager, frames: List<@JvmSuppressWildcards Frame<*>>) {
        layoutManager.setFrames(frames)
    }

    override fun setTextSizeChanged(layoutManager: FramesLayoutManager, textSizeScale: Float) {
        // Text size changes the frames' heights: lay them out again.
        layoutManager.requestLayout()
    }

    override fun getHorizontalDivider(layout: ContainerLayout, divider: FramesDivider, frames: List<@JvmSuppressWildcards Frame<*>>?, color: Int): RecyclerView.ItemDecoration =
        HorizontalDividersDecorator(layout, divider, frames, color)

    override fun getVerticalDivider(layout: ContainerLayout, divider: FramesDivider, frames: List<@JvmSuppressWildcards Frame<*>>?, color: Int): RecyclerView.ItemDecoration =
        VerticalDividersDecorator(layout, divider, frames, color)

    override fun isLastItemVisible(layoutManager: FramesLayoutManager): Boolean =
        layoutManager.itemCount == 0 || layoutManager.findLastVisiblePosition(true) == layoutManager.itemCount - 1

    override fun getFirstVisibleItem(layoutManager: FramesLayoutManager, partially: Boolean): Int =
        layoutManager.findFirstVisiblePosition(partially)

    override fun getLastVisibleItem(layoutManager: FramesLayoutManager, partially: Boolean): Int =
        layoutManager.findLastVisiblePosition(partially)
}
