/*
 * Supplies RecyclerView DiffUtil item callbacks for lists of frames. When both frames' params are
 * UniquelyIdentifiable, two items are the same if their uniqueIds are equal, and their contents
 * are the same if the params are equal. Otherwise the subclass decides. FrameParamsStructural
 * matches items by params equality, and FrameReference matches them by instance identity.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.DiffUtil

import com.news.screens.frames.Frame
import com.news.screens.models.base.UniquelyIdentifiable

sealed class DiffUtilFramesCallback : DiffUtil.ItemCallback<Frame<*>>() {

    final override fun areItemsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
        // Both params must be UniquelyIdentifiable; if only one is, the subclass fallback is used.
        return if (oldItem.params is UniquelyIdentifiable && newItem.params is UniquelyIdentifiable) {
            (oldItem.params as UniquelyIdentifiable).uniqueId == (newItem.params as UniquelyIdentifiable).uniqueId
        } else {
            areFramesTheSame(oldItem, newItem)
        }
    }

    protected abstract fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean

    final override fun areContentsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
        return if (oldItem.params is UniquelyIdentifiable && newItem.params is UniquelyIdentifiable) {
            oldItem.params == newItem.params
        } else {
            areFrameContentsTheSame(oldItem, newItem)
        }
    }

    protected abstract fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>): Boolean

    object FrameParamsStructural : DiffUtilFramesCallback() {
        override fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>) = oldItem.params == newItem.params

        /**
         * Items matched by the fallback always count as unchanged in content, so DiffUtil reports
         * no change for them.
         */
        override fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>) = true
    }

    object FrameReference : DiffUtilFramesCallback() {
        override fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>) = oldItem === newItem

        override fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>) = true
    }
}
