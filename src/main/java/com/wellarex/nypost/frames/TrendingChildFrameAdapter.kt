/*
 * Shows a fixed list of trending child frames through the shared FrameAdapter. The list is
 * submitted once at construction. Each bind runs the base binding first, then adds horizontal
 * padding of 8 on each side and vertical padding from the frame's top and bottom margins, all
 * passed through toDpToPx. It also attaches a click handler built from the bound position and the
 * frames list.
 */
package com.wellarex.nypost.frames

import android.content.Context
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.wellarex.nypost.frames.params.toDpToPx

class TrendingChildFrameAdapter(
    context: Context,
    private val frames: List<Frame<*>>,
    colorStyles: Map<String, ColorStyle>,
    parallaxManager: ParallaxManager?,
    frameLifeCycleManager: FrameLifeCycleManager?,
    visibilityObserver: VisibilityObserver?,
    eventsManager: EventsManager?
) : FrameAdapter(
    context,
    colorStyles,
    parallaxManager,
    frameLifeCycleManager,
    visibilityObserver,
    eventsManager
) {

    /**
     * Fills the adapter at construction, so callers never need to submit the list themselves.
     */
    init {
        submitList(frames)
    }

    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.apply {
            context.let { context ->
                val leftPadding = context.toDpToPx(8f).toInt()
                // The frame's topMargin and bottomMargin become padding inside the item, not
                // margins outside it.
                val topPadding = context.toDpToPx(getFrame(position).topMargin.toFloat()).toInt()
                val rightPadding = context.toDpToPx(8f).toInt()
                val bottomPadding =
                    context.toDpToPx(getFrame(position).bottomMargin.toFloat()).toInt()

                setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }
            // A new listener is set on each bind with that bind's position and the list passed to
            // the constructor.
            setOnClickListener(TrendingDebouncedClick(position, frames))
        }
    }
}
