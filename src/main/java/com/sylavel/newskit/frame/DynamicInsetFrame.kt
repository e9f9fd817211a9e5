package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.frames.BodyFrame
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.data.api.model.DynamicInsetFrameParams

/**
 * An inset whose content is one of a web view, an image or body text. The factory makes the frame
 * of the content present, in that order; an inset with none of them shows nothing.
 */
open class DynamicInsetFrame(context: Context, params: DynamicInsetFrameParams) : Frame<DynamicInsetFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // No text.
    }

    companion object {
        private const val VIEW_TYPE = "DynamicInsetFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<DynamicInsetFrameParams> {
        override fun typeKey(): String = "dynamicInset"

        override fun paramClass(): Class<DynamicInsetFrameParams> = DynamicInsetFrameParams::class.java

        override fun make(context: Context, params: DynamicInsetFrameParams): Frame<*> {
            params.webview?.let { return WebViewFrame(context, it) }
            params.image?.let { return ImageFrame(context, it) }
            params.body?.let { return BodyFrame(context, it) }
            return DynamicInsetFrame(context, params)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(View(parent.context))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame>(itemView)
}
