/*
 * Splits the items of an inner FrameAdapter into pages. Each page is a horizontal LinearLayout
 * that shows framesPerPageCount frames side by side at equal width, with optional fixed-width
 * Space gutters between them. On bind, the page creates inner view holders, binds them at their
 * global frame index and keeps them on its own holder. Before a rebind and on recycle, those inner
 * holders go back to the inner adapter's onViewRecycled and the list is cleared.
 */
package com.sylavel.newskit.frame.scroll

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.container.FrameAdapter

open class ScrollingFramesPageAdapter(
    private val frameAdapter: FrameAdapter,
    private val framesPerPageCount: Int,
    private val pageCount: Int,
    private val gutterPx: Int
) :
    RecyclerView.Adapter<ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder>() {

    override fun getItemCount(): Int {
        // pageCount comes from the caller and is not derived from frameAdapter.itemCount. For
        // example, 7 frames at 3 per page need pageCount 3 for every frame to appear.
        return pageCount
    }

    override fun onBindViewHolder(holder: ScrollingFramesPageViewHolder, position: Int) {
        val view: ViewGroup = holder.itemView as ViewGroup
        // A page holder can be rebound to a new position without passing through onViewRecycled,
        // so the old child views and inner holders are released here first.
        view.removeAllViews()
        holder.frameViewHolders.forEach {
            frameAdapter.onViewRecycled(it)
        }
        holder.frameViewHolders.clear()

        if (framesPerPageCount > 0) {
            for (indexInPage in 0 until framesPerPageCount) {
                // For example, page 2 with 3 frames per page shows frame indices 6, 7 and 8.
                val frameIndex = (position * framesPerPageCount) + indexInPage
                val frameView = if (frameIndex < frameAdapter.itemCount) {
                    val viewType = frameAdapter.getItemViewType(frameIndex)

                    // A new inner holder is created on every bind instead of being reused. The
                    // page layout is passed as its parent, and the cast lets it go to
                    // bindViewHolder.
                    @Suppress("UNCHECKED_CAST")
                    @SuppressWarnings("UNCHECKED_CAST")
                    val frameViewHolder = frameAdapter.createViewHolder(view, viewType)
                            as FrameViewHolderRegistry.FrameViewHolder<Any>

                    frameAdapter.bindViewHolder(frameViewHolder, frameIndex)
                    holder.frameViewHolders.add(frameViewHolder)
                    frameViewHolder.itemView
                } else {
                    // An empty view fills each slot past the last frame, so a partly filled last
                    // page keeps the same column widths.
                    View(view.context)
                }

                // Width 0 with weight 1 shares the row width left after the gutters evenly among
                // all slots, placeholders included.
                val frameLayoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                frameView.layoutParams = frameLayoutParams
                view.addView(frameView)

                // Gutters go only between slots, so n slots get n-1 gutters. For example, 3 slots
                // with an 8px gutter lose 16px to spacing.
                if (gutterPx > 0 && indexInPage < framesPerPageCount - 1) {
                    val gutterView = Space(view.context)
                    val gutterLayoutParams = LinearLayout.LayoutParams(
                        gutterPx,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    gutterView.layoutParams = gutterLayoutParams
                    view.addView(gutterView)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScrollingFramesPageViewHolder {
        return ScrollingFramesPageViewHolder(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            }
        )
    }

    /**
     * This repeats the cleanup at the start of onBindViewHolder, so the inner frame holders are
     * released together with their page.
     */
    override fun onViewRecycled(holder: ScrollingFramesPageViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as ViewGroup).removeAllViews()

        holder.frameViewHolders.forEach {
            frameAdapter.onViewRecycled(it)
        }

        holder.frameViewHolders.clear()
    }

    /**
     * Keeps the frame view holders bound into this page so they can be recycled with it
     */
    class ScrollingFramesPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameViewHolders: MutableList<FrameViewHolderRegistry.FrameViewHolder<*>> =
            ArrayList()
    }

}
