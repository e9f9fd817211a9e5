/*
 * Typed by its layout manager class LM, so the manager that getLayoutManager returns is the same
 * type every other manager-taking method accepts, with no cast. The two divider methods take no
 * manager: they build item decorations from the container layout, the divider, an optional frame
 * list and a color.
 */
package com.news.screens.ui.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * How a container lays out its frames: the layout manager, its configuration and the dividers.
 */
interface RecyclerViewStrategy<LM : RecyclerView.LayoutManager> {
    fun getLayoutManager(context: Context): LM

    fun setContainerLayout(layoutManager: LM, layout: ContainerLayout)

    fun setDividerConfiguration(layoutManager: LM, divider: FramesDivider)

    fun setFrames(layoutManager: LM, frames: List<@JvmSuppressWildcards Frame<*>>)

    fun setTextSizeChanged(layoutManager: LM, textSizeScale: Float)

    /**
     * Here frames may be null, unlike in setFrames.
     */
    fun getHorizontalDivider(layout: ContainerLayout, divider: FramesDivider, frames: List<@JvmSuppressWildcards Frame<*>>?, color: Int): RecyclerView.ItemDecoration

    fun getVerticalDivider(layout: ContainerLayout, divider: FramesDivider, frames: List<@JvmSuppressWildcards Frame<*>>?, color: Int): RecyclerView.ItemDecoration

    fun isLastItemVisible(layoutManager: LM): Boolean

    fun getFirstVisibleItem(layoutManager: LM, partially: Boolean): Int

    fun getLastVisibleItem(layoutManager: LM, partially: Boolean): Int
}
