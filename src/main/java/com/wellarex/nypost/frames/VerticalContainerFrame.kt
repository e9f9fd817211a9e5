/*
 * Provides a container frame that stacks its child frames vertically. The Factory builds it from
 * "verticalContainer" params, and the child frames are converted once, when the frame is
 * constructed. The ViewHolderFactory gives each instance a plain vertical LinearLayout. On bind,
 * the ViewHolder uses an injected FrameViewHolderRegistry to create and bind one holder per child
 * frame, then colors and pads each child view and adds it to the layout. Unbind removes those
 * views and clears the holders, so each bind starts from an empty list.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Consumer
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.ContainerFrame
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.VerticalContainerFrameParams
import javax.inject.Inject

class VerticalContainerFrame(context: Context, params: VerticalContainerFrameParams) :
    ContainerFrame<VerticalContainerFrameParams>(context, params) {
    /**
     * The children are converted only once per frame instance and are reused by every bind.
     */
    private val childFrames = DataTransforms(context).paramsToFrames(params.frameList)

    override fun getViewType(): String = VIEW_TYPE

    override val childFramesIterable: Iterable<Frame<*>>
        get() = childFrames

    companion object {
        /**
         * This key ties getViewType to the type that ViewHolderFactory registers.
         */
        private const val VIEW_TYPE = "VerticalContainerFrame.VIEW_TYPE"
    }

    class Factory : FrameFactory<VerticalContainerFrameParams> {
        override fun typeKey(): String = "verticalContainer"

        override fun paramClass(): Class<VerticalContainerFrameParams> {
            return VerticalContainerFrameParams::class.java
        }

        override fun make(
            context: Context,
            params: VerticalContainerFrameParams
        ): VerticalContainerFrame {
            return VerticalContainerFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder? {
            val layout = LinearLayout(inflater.context)
            layout.orientation = LinearLayout.VERTICAL
            // With clipToPadding off, children are not clipped at the layout's padding.
            layout.clipToPadding = false
            return ViewHolder(layout)
        }
    }

    class ViewHolder(itemView: View) : ContainerFrame.ViewHolder<VerticalContainerFrame>(itemView) {
        private val layout: LinearLayout = itemView as LinearLayout
        private val itemContext: Context
            get() = itemView.context
        private val inflater = LayoutInflater.from(layout.context)

        /**
         * Holds one entry per child frame, null where no holder was made; bind fills it and unbind
         * clears it.
         */
        private var childViewHolders: MutableList<FrameViewHolderRegistry.FrameViewHolder<*>?> = mutableListOf()
        private val ChildViewHolders: List<FrameViewHolderRegistry.FrameViewHolder<*>?>
            get() = childViewHolders.toList() // Explicitly copy it so we don't give out our mutable internal list

        /**
         * Bind reads this field, so injection in init must succeed before the first bind.
         */
        @Inject
        lateinit var viewHolderFactory: FrameViewHolderRegistry

        init {
            (itemView.context.applicationContext as? NYPostApp)?.component?.injectVerticalContainerViewHolder(this)
        }

        /**
         * A null slot is skipped, so the consumer sees only real holders.
         */
        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>) {
            for (childViewHolder in ChildViewHolders) {
                childViewHolder?.let { consumer.accept(it) }
            }
        }

        override fun bind(frame: VerticalContainerFrame) {
            super.bind(frame)

            layout.setBackgroundColor(
                    colorStyleHelper.obtainColor(frame.params.backgroundColor, frame.params.backgroundColorID, colorStyles) ?: Color.TRANSPARENT)

            for (childFrame in frame.childFrames) {
                // A child with a null or blank view type gets a null holder, as does one the
                // registry cannot make; each bound child shares this container's text scale.
                val frameViewHolder = if (!childFrame.getViewType().isNullOrBlank()) {
                    val viewType = viewHolderFactory.getViewType(childFrame.getViewType())
                    viewHolderFactory.makeViewHolder(inflater, layout, viewType)?.apply {
                        textScale = this@ViewHolder.textScale
                        @Suppress("UNCHECKED_CAST")
                        (this as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>).bind(childFrame)
                    }
                } else null
                // The list is only appended to here, so bind relies on unbind having cleared it
                // beforehand.
                childViewHolders.add(frameViewHolder)
            }

            val childViewHolders = ChildViewHolders
            // Null entries keep their index so children line up with childFrames; they are skipped.
            val children = childViewHolders.map { it?.itemView }
            for (i in children.indices) {
                val child = children[i] ?: continue
                val childFrame = frame.childFrames.getOrNull(i)
                // When no background color resolves, the child is set to transparent.
                child.setBackgroundColor(
                        colorStyleHelper.obtainColor(childFrame?.params?.backgroundColor, childFrame?.params?.backgroundColorID, colorStyles)
                                ?: Color.TRANSPARENT)

                // The child frame's dp margins are converted to pixels and applied as the child
                // view's padding.
                childFrame?.let { f ->
                    child.setPadding(
                            itemContext.dpToPx(f.leftMargin),
                            itemContext.dpToPx(f.topMargin),
                            itemContext.dpToPx(f.rightMargin),
                            itemContext.dpToPx(f.bottomMargin))
                }

                child.layoutParams?.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // A negative start and end margin equal to the container's own side margins
                    // pulls the child out to the container's edges. For example, a 16dp left
                    // margin at density 2 gives marginStart -32. This only happens when the layout
                    // params are margin params.
                    if (childFrame?.params?.ignoreContainerMargin == true) {
                        (this as? ViewGroup.MarginLayoutParams)?.apply {
                            marginStart = -1 * itemContext.dpToPx(frame.leftMargin)
                            marginEnd = -1 * itemContext.dpToPx(frame.rightMargin)
                        }
                    }
                }
            }

            // A view that still has a parent cannot be added, so each child is first detached from
            // any earlier layout.
            for (child in children.filterNotNull()) {
                (child.parent as? ViewGroup)?.removeView(child)
                layout.addView(child)
            }
        }

        override fun unbind() {
            super.unbind()
            // Removing the views and clearing the holders together keeps the holder list and the
            // layout empty at the same time.
            layout.removeAllViews()
            childViewHolders.clear()
        }
    }
}
