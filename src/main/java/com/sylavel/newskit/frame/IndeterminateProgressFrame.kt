/*
 * Defines a placeholder frame that has no data to bind and only shows the
 * indeterminate_progress_frame layout. Factory creates it for the key "indeterminateProgress". The
 * frame reports VIEW_TYPE_COMMENTS_PROGRESS, the only view type ViewHolderFactory inflates a
 * holder for.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R

open class IndeterminateProgressFrame(context: Context, params: IndeterminateProgressFrameParams)
    : Frame<IndeterminateProgressFrameParams>(context, params) {

    /**
     * Left empty because the frame has no text to style.
     */
    public override fun setFrameTextStyle() {}

    class Factory : FrameFactory<IndeterminateProgressFrameParams> {

        override fun typeKey(): String = TYPE

        override fun paramClass(): Class<IndeterminateProgressFrameParams> = IndeterminateProgressFrameParams::class.java

        override fun make(context: Context, params: IndeterminateProgressFrameParams): IndeterminateProgressFrame
                = IndeterminateProgressFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
                ViewHolder(inflater.inflate(R.layout.indeterminate_progress_frame, parent, false))

        override fun getViewTypes(): Array<out String> = arrayOf(VIEW_TYPE_COMMENTS_PROGRESS)
    }

    /**
     * Adds nothing to the base holder, so the inflated layout alone decides what is shown.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<IndeterminateProgressFrame>(itemView)

    override fun getViewType(): String = VIEW_TYPE_COMMENTS_PROGRESS

    companion object {

        const val VIEW_TYPE_COMMENTS_PROGRESS = "IndeterminateProgressFrame.VIEW_TYPE_COMMENTS_PROGRESS"
        /**
         * Same string as the type set on IndeterminateProgressFrameParams.INSTANCE.
         */
        const val TYPE = "indeterminateProgress"
    }
}
