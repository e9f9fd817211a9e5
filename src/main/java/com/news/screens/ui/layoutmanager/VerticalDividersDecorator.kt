package com.news.screens.ui.layoutmanager

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Draws a line of the divider's stroke size between frames that stand side by side.
 */
open class VerticalDividersDecorator(
    layout: ContainerLayout,
    divider: FramesDivider,
    frames: List<@JvmSuppressWildcards Frame<*>>?,
    color: Int
) : DividersDecorator(layout, divider, frames, color) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are asked for before the child is placed, so its columns tell whether it stands at the
        // right edge: the grid's last column does, or its first one when laid out right to left.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val atRightEdge = if (layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL) params.spanIndex == 0
            else params.spanIndex + params.spanSize >= layoutManager.spanCount
        if (!atRightEdge) {
            outRect.right = divider.strokeSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val gutter = if (divider.ignoreVerticalDividerGutter) 0 else layout.gutter / 2
        val rightEdge = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.right >= rightEdge) continue
            val left = (child.right + gutter).toFloat()
            c.drawRect(left, child.top.toFloat(), left + divider.strokeSize, child.bottom.toFloat(), paint)
        }
    }
}
