/*
 * Base class for frames that hold child frames and keep them in step with their parent. Each
 * style, action, container or layout setter stores the value on the parent first, then pushes the
 * same value to every child from childFramesIterable, through an overridable hook where one
 * exists. Values are pushed only when set, so children the iterable yields later receive nothing
 * until the setter runs again. The nested ViewHolder does the same for views: it always asks for
 * lifecycle and visibility callbacks, handles each one itself, then relays it to the child holders
 * that asked for it.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.View

import androidx.core.util.Consumer

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.ui.container.Container

abstract class ContainerFrame<P : FrameParams>(context: Context, params: P) : Frame<P>(context, params) {

    /**
     * Iterated afresh on every push, so the children it yields at that moment are the ones
     * updated.
     */
    protected abstract val childFramesIterable: Iterable<Frame<*>>

    /**
     * The initial empty map is a field initializer and does not run the setter, so children get no
     * actions until the first assignment.
     */
    override var actions: Map<String, Action> = emptyMap()
        set(value) {
            field = value
            setActionsForChildFrames(value)
        }

    /**
     * Overriding a hook like this lets a subclass pass children a different or filtered value; the
     * parent's own copy is already stored by then.
     */
    protected open fun setActionsForChildFrames(actions: Map<String, Action>) {
        childFramesIterable.forEach { it.actions = actions }
    }

    override var barStyles: List<BarStyle>
        get() = super.barStyles
        set(value) {
            super.barStyles = value
            setBarStylesForChildFrames(value)
        }

    protected open fun setBarStylesForChildFrames(barStyles: List<BarStyle>) {
        childFramesIterable.forEach { it.barStyles = barStyles }
    }

    override var colorStyles: Map<String, ColorStyle>
        get() = super.colorStyles
        set(value) {
            super.colorStyles = value
            setColorStylesForChildFrames(value)
        }

    protected open fun setColorStylesForChildFrames(colorStyles: Map<String, ColorStyle>) {
        childFramesIterable.forEach { it.colorStyles = colorStyles }
    }

    /**
     * Container and containerInfo have no hook, so every child always gets the parent's value.
     */
    override var container: Container?
        get() = super.container
        set(value) {
            super.container = value
            childFramesIterable.forEach { it.container = value }
        }

    override var containerInfo: ContainerInfo?
        get() = super.containerInfo
        set(value) {
            super.containerInfo = value
            childFramesIterable.forEach { it.containerInfo = value }
        }

    /**
     * Does not call super: the parent applies no text style of its own here and only asks each
     * child to apply its own.
     */
    override fun setFrameTextStyle() {
        childFramesIterable.forEach { it.setFrameTextStyle() }
    }

    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)
        setLayoutsForChildFrames(frameLayouts)
    }

    protected open fun setLayoutsForChildFrames(frameLayouts: Map<String, FrameLayout>) {
        childFramesIterable.forEach { it.setLayouts(frameLayouts) }
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        setStyleForChildFrames(frameStyles)
    }

    protected open fun setStyleForChildFrames(frameStyles: Map<String, FrameStyle>) {
        childFramesIterable.forEach { it.setStyle(frameStyles) }
    }

    override var textStyles: Map<String, FrameTextStyle>
        get() = super.textStyles
        set(value) {
            super.textStyles = value
            setTextStylesForChildFrames(value)
        }

    protected open fun setTextStylesForChildFrames(textStyles: Map<String, FrameTextStyle>) {
        childFramesIterable.forEach { it.textStyles = textStyles }
    }

    /**
     * Child holders are reached only through forEachChildViewHolder, which subclasses supply.
     */
    abstract class ViewHolder<F : ContainerFrame<*>>(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<F>(itemView) {

        protected abstract fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>)

        /**
         * By default a child hears of appear, disappear and destroy only when its own
         * needsLifeCycle is true, and of visibility changes only when needsVisibleObserver is
         * true; partial and full visibility share that test.
         */
        protected open fun shouldNotifyOnAppear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean = childViewHolder.needsLifeCycle()
        protected open fun shouldNotifyOnDisappear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean = childViewHolder.needsLifeCycle()
        protected open fun shouldNotifyOnDestroy(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean = childViewHolder.needsLifeCycle()

        protected open fun shouldNotifyPartialVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean = childViewHolder.needsVisibleObserver()
        protected open fun shouldNotifyVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean = childViewHolder.needsVisibleObserver()

        /**
         * Always true so the container gets every callback to relay, even if none of its children
         * wants one.
         */
        override fun needsLifeCycle(): Boolean = true

        /**
         * Each relay calls super first, so the container handles an event before any child does.
         */
        override fun onAppear() {
            super.onAppear()
            forEachChildViewHolder(Consumer { childViewHolder ->
                if (shouldNotifyOnAppear(childViewHolder)) {
                    childViewHolder.onAppear()
                }
            })
        }

        override fun onDisappear() {
            super.onDisappear()
            forEachChildViewHolder(Consumer { childViewHolder ->
                if (shouldNotifyOnDisappear(childViewHolder)) {
                    childViewHolder.onDisappear()
                }
            })
        }

        override fun onDestroyView() {
            super.onDestroyView()
            forEachChildViewHolder(Consumer { childViewHolder ->
                if (shouldNotifyOnDestroy(childViewHolder)) {
                    childViewHolder.onDestroyView()
                }
            })
        }

        override fun needsVisibleObserver(): Boolean = true

        override fun onVisibilityChange(isVisible: Boolean) {
            super.onVisibilityChange(isVisible)
            forEachChildViewHolder(Consumer { childViewHolder ->
                if (shouldNotifyVisibilityChange(childViewHolder)) {
                    childViewHolder.onVisibilityChange(isVisible)
                }
            })
        }

        override fun onPartiallyVisibilityChange(isVisible: Boolean) {
            super.onPartiallyVisibilityChange(isVisible)
            forEachChildViewHolder(Consumer { childViewHolder ->
                if (shouldNotifyPartialVisibilityChange(childViewHolder)) {
                    childViewHolder.onPartiallyVisibilityChange(isVisible)
                }
            })
        }
    }
}
