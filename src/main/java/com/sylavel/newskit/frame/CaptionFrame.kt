/*
 * Renders caption text from params.caption as its own row, beneath whatever frame precedes it. The
 * Factory builds frames for the "caption" key. The frame's VIEW_TYPE matches the single type
 * ViewHolderFactory declares, and that factory inflates caption_frame. Text styles are applied to
 * the caption in setFrameTextStyle, and the holder hides the row when the caption is null.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.CaptionFrameParams

/**
 * A caption line under an image or gallery.
 */
open class CaptionFrame(context: Context, params: CaptionFrameParams) : Frame<CaptionFrameParams>(context, params) {

    /**
     * Kept equal to the value in ViewHolderFactory.getViewTypes, since that string links frame and
     * holder.
     */
    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.caption, textStyles)
    }

    companion object {
        private const val VIEW_TYPE = "CaptionFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<CaptionFrameParams> {
        override fun typeKey(): String = "caption"

        override fun paramClass(): Class<CaptionFrameParams> = CaptionFrameParams::class.java

        override fun make(context: Context, params: CaptionFrameParams): CaptionFrame = CaptionFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.caption_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<CaptionFrame>(itemView) {
        /**
         * Non-null property: caption_frame must define caption_text_view, because the lookup runs
         * when the holder is constructed.
         */
        protected open val textView: TextView = itemView.findViewById(R.id.caption_text_view)

        override fun bind(frame: CaptionFrame) {
            super.bind(frame)
            val text = frame.params.caption
            // GONE rather than INVISIBLE, so a frame without a caption leaves no empty gap. The
            // visibility is set each bind to clear the state of any earlier frame.
            textView.visibility = if (text == null) View.GONE else View.VISIBLE
            text?.let { bindTextView(textView, it) }
        }
    }
}
