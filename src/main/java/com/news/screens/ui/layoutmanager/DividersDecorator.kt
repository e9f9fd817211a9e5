/*
 * Subclasses read layout, divider, currentFrames and paint when they work out offsets and draw.
 * setFrames swaps the frame list while the paint stays the same.
 */
package com.news.screens.ui.layoutmanager

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Draws the container's frame dividers in the divider's stroke size and [color].
 */
abstract class DividersDecorator(
    protected val layout: ContainerLayout,
    protected val divider: FramesDivider,
    frames: List<@JvmSuppressWildcards Frame<*>>?,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null list becomes empty, so subclasses can iterate without a null check.
     */
    protected var currentFrames: List<Frame<*>> = frames ?: emptyList()

    protected val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    open fun setFrames(frames: List<@JvmSuppressWildcards Frame<*>>) {
        currentFrames = frames
    }
}
