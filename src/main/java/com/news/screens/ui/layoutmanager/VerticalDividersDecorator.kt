package com.news.screens.ui.layoutmanager

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Draws a line of the divider's stroke size and [color] between frames that stand side by side.
 */
open class VerticalDividersDecorator(
    private val layout: ContainerLayout,
    private val divider: FramesDivider,
    frames: List<@JvmSuppressWildcards Frame<*>>?,
    color: Int
) : RecyclerView.ItemDecoration() {

    protected var currentFrames: List<Frame<*>> = frames ?: emptyList()

    protected val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    open fun setFrames(frames: List<@JvmSuppressWildcards Frame<*>>) {
        currentFrames = frames
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.right < parent.width - parent.paddingRight) {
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
