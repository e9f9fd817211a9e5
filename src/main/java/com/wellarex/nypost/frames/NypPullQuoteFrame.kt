/*
 * Renders a pull quote with an optional caption as a screen frame. The Factory builds the frame
 * from its params under the "nyppullquote" type key. The frame reports VIEW_TYPE_NYP_PULL_QUOTE,
 * and the ViewHolderFactory inflates pullquote_frame for that type. The ViewHolder then copies the
 * quote and caption text into two TextViews. Text styles are applied to both text params in
 * setFrameTextStyle, apart from binding.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NypPullQuoteFrameParams

class NypPullQuoteFrame(context: Context, params: NypPullQuoteFrameParams) :
    Frame<NypPullQuoteFrameParams>(context, params) {

    companion object {
        /**
         * Must equal the value returned by getViewType and listed in
         * ViewHolderFactory.getViewTypes, or frames of this class get no matching holder.
         */
        const val VIEW_TYPE_NYP_PULL_QUOTE = "NypPullQuoteFrame.VIEW_TYPE_NYP_PULL_QUOTE"
    }

    override fun getViewType(): String = VIEW_TYPE_NYP_PULL_QUOTE

    override fun setFrameTextStyle() {

        applyTextStylesToText(params.pullquote, textStyles)
        applyTextStylesToText(params.quoteCaption, textStyles)
    }

    class Factory : FrameFactory<NypPullQuoteFrameParams> {

        override fun make(
            context: Context,
            params: NypPullQuoteFrameParams
        ): Frame<NypPullQuoteFrameParams> {

            return NypPullQuoteFrame(context, params)
        }

        override fun paramClass(): Class<NypPullQuoteFrameParams> {
            return NypPullQuoteFrameParams::class.java
        }

        override fun typeKey(): String {
            // It differs from VIEW_TYPE_NYP_PULL_QUOTE; this key identifies the factory for
            // params, while the view type pairs frames with holders.
            return "nyppullquote"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<NypPullQuoteFrame.ViewHolder> {

        override fun getViewTypes(): Array<String> =
            arrayOf(
                VIEW_TYPE_NYP_PULL_QUOTE
            )

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String?
        ): NypPullQuoteFrame.ViewHolder? {
            // The view is inflated without attaching it to parent. viewType is not checked because
            // only one type is declared.
            return NypPullQuoteFrame.ViewHolder(
                inflater.inflate(
                    R.layout.pullquote_frame,
                    parent,
                    false
                )
            )
        }
    }

    class ViewHolder(view: View) :
        FrameViewHolderRegistry.FrameViewHolder<NypPullQuoteFrame>(view) {

        private val quoteText: TextView = view.findViewById(R.id.quoteText)
        private val subQuoteText: TextView = view.findViewById(R.id.subQuoteText)

        override fun bind(frame: NypPullQuoteFrame) {
            super.bind(frame)
            // A null pullquote sets the text to null, so the view shows empty but stays visible.
            quoteText.text = frame.params.pullquote?.text
            // The let block ends in an assignment and so yields Unit, never null. run therefore
            // executes only when quoteCaption is null. Visibility is set in both branches, so a
            // reused holder never keeps an earlier caption showing.
            frame.params.quoteCaption?.let {
                subQuoteText.text = it.text
                subQuoteText.visibility = View.VISIBLE
            } ?: run {
                subQuoteText.visibility = View.GONE
            }
        }
    }
}
