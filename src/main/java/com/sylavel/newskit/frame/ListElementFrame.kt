/*
 * Renders one list item as a bullet followed by body text. Factory builds the frame for the type
 * key "listElement". The frame's getViewType returns VIEW_TYPE, and ViewHolderFactory claims that
 * same string, so each frame reaches a holder inflated from list_element_frame. setFrameTextStyle
 * applies the frame's text styles to both texts. bind then shows or hides the body and falls back
 * to a bullet character when none is given.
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
import com.sylavel.newskit.data.api.model.ListElementFrameParams

/**
 * One item of a list: its bullet, then its text.
 */
open class ListElementFrame(context: Context, params: ListElementFrameParams) : Frame<ListElementFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.body, textStyles)
        applyTextStylesToText(params.bullet, textStyles)
    }

    companion object {
        /**
         * Both getViewType and ViewHolderFactory.getViewTypes use this string, so renaming it in
         * one place alone would leave frames without a holder.
         */
        private const val VIEW_TYPE = "ListElementFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<ListElementFrameParams> {
        override fun typeKey(): String = "listElement"

        override fun paramClass(): Class<ListElementFrameParams> = ListElementFrameParams::class.java

        override fun make(context: Context, params: ListElementFrameParams): ListElementFrame = ListElementFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.list_element_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ListElementFrame>(itemView) {
        protected open val textView: TextView = itemView.findViewById(R.id.list_element_text_view)
        protected open val bulletView: TextView = itemView.findViewById(R.id.list_element_bullet)

        override fun bind(frame: ListElementFrame) {
            super.bind(frame)
            val text = frame.params.body
            // A null body hides only the text view, and the bullet is still bound, so an item can
            // show a bullet alone.
            textView.visibility = if (text == null) View.GONE else View.VISIBLE
            text?.let { bindTextView(textView, it) }
            // With no bullet in the params, a plain bullet character is written. Because holders
            // are reused, this also replaces a custom bullet left by an earlier bind.
            frame.params.bullet?.let { bindTextView(bulletView, it) } ?: bulletView.setText("\u2022")
        }
    }
}
