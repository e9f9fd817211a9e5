/*
 * Renders a block-quote passage from params.blockquote as a single text row in a frame list. The
 * Factory turns parsed BlockQuoteFrameParams into frames under the key "blockQuote". Each frame
 * reports VIEW_TYPE, the one type ViewHolderFactory declares, so frames are paired with holders
 * inflated from blockquote_frame. setFrameTextStyle applies the frame's text styles to the quote
 * before the holder binds it, and the holder collapses the row when there is no quote.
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
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams

/**
 * A quoted passage set apart from the body text, with an optional divider.
 */
open class BlockQuoteFrame(context: Context, params: BlockQuoteFrameParams) : Frame<BlockQuoteFrameParams>(context, params) {

    /**
     * Must equal the string ViewHolderFactory.getViewTypes returns, because the view type is what
     * pairs this frame with its holder.
     */
    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.blockquote, textStyles)
    }

    companion object {
        /**
         * Private to the companion, so only this class and its nested factory can use it.
         */
        private const val VIEW_TYPE = "BlockQuoteFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<BlockQuoteFrameParams> {
        override fun typeKey(): String = "blockQuote"

        override fun paramClass(): Class<BlockQuoteFrameParams> = BlockQuoteFrameParams::class.java

        override fun make(context: Context, params: BlockQuoteFrameParams): BlockQuoteFrame = BlockQuoteFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.blockquote_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame>(itemView) {
        /**
         * The layout must contain quoteText: the property is non-null, and the lookup runs when
         * the holder is built.
         */
        protected open val textView: TextView = itemView.findViewById(R.id.quoteText)

        override fun bind(frame: BlockQuoteFrame) {
            super.bind(frame)
            val text = frame.params.blockquote
            // Visibility is set on every bind, not only when the quote is null. That way a holder
            // bound again gets no leftover visibility from its previous frame.
            textView.visibility = if (text == null) View.GONE else View.VISIBLE
            text?.let { bindTextView(textView, it) }
        }
    }
}
