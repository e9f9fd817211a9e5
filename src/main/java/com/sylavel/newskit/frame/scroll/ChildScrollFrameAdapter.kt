/*
 * A FrameAdapter that, after the base binding, turns each frame's dp margins into padding on its
 * item view. The second constructor takes an initial list of frames and passes it to submitList
 * once the shared setup has run.
 */
package com.sylavel.newskit.frame.scroll

import android.content.Context
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.extensions.dpToPx

open class ChildScrollFrameAdapter : FrameAdapter {

    constructor(
        context: Context,
        colorStyles: Map<String, ColorStyle>,
        parallaxManager: ParallaxManager? = null,
        lifeCycleManager: FrameLifeCycleManager? = null,
        visibilityObserver: VisibilityObserver? = null,
        eventsManager: EventsManager? = null
    ) : super(context, colorStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager)

    constructor(
        context: Context,
        frames: List<Frame<*>>,
        colorStyles: Map<String, ColorStyle>,
        parallaxManager: ParallaxManager? = null,
        lifeCycleManager: FrameLifeCycleManager? = null,
        visibilityObserver: VisibilityObserver? = null,
        eventsManager: EventsManager? = null
    ) : this(context, colorStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager) {
        // Runs after delegation to the first constructor, so the list is submitted to a fully
        // built adapter.
        super.submitList(frames)
    }

    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val frame = getItem(position)
        val context = holder.itemView.context

        // Each margin is converted from dp to px. Because setPadding runs after
        // super.onBindViewHolder, it replaces any padding the base binding set. Example: a 16dp
        // margin at density 2 gives 32px of padding.
        val left = context.dpToPx(frame.leftMargin)
        val top = context.dpToPx(frame.topMargin)
        val right = context.dpToPx(frame.rightMargin)
        val bottom = context.dpToPx(frame.bottomMargin)
        holder.itemView.setPadding(left, top, right, bottom)
    }
}
