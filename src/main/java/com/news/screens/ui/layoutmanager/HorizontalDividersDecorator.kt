/*
 * Reserves the divider's stroke size below every child, then draws a filled rect in that space.
 * The rect is widened by half the gutter on each side unless the divider ignores the gutter.
 */
package com.news.screens.ui.layoutmanager

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Draws a line of the divider's stroke size under each frame.
 */
open class HorizontalDividersDecorator(
    layout: ContainerLayout,
    divider: FramesDivider,
    frames: List<@JvmSuppressWildcards Frame<*>>?,
    color: Int
) : DividersDecorator(layout, divider, frames, color) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, and it is set for every item, including the last.
        outRect.bottom = divider.strokeSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Half the gutter on each side lets the lines of neighbouring columns meet across the gap:
        // a gutter of 16 gives 8 on each side.
        val gutter = if (divider.ignoreHorizontalDividerGutter) 0 else layout.gutter / 2
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The rect starts at the child's bottom edge, inside the space reserved by
            // getItemOffsets.
            val top = child.bottom.toFloat()
            c.drawRect((child.left - gutter).toFloat(), top, (child.right + gutter).toFloat(), top + divider.strokeSize, paint)
        }
    }
}
