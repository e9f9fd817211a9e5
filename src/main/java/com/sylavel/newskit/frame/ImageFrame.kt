/*
 * Shows an image with an optional caption and credit beneath it. setFrameTextStyle applies the
 * frame's text styles to both texts. The holder looks up all three views as nullable, so a
 * subclass layout may omit any of them, and bind skips whichever is missing. The image loads
 * through frame.imageLoader, and the request is handed to addImageRequest.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ImageFrameParams

/**
 * An image with its caption and credit underneath.
 */
open class ImageFrame(context: Context, params: ImageFrameParams) : Frame<ImageFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.caption, textStyles)
        applyTextStylesToText(params.credit, textStyles)
    }

    companion object {
        private const val VIEW_TYPE = "ImageFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<ImageFrameParams> {
        override fun typeKey(): String = "image"

        override fun paramClass(): Class<ImageFrameParams> = ImageFrameParams::class.java

        override fun make(context: Context, params: ImageFrameParams): ImageFrame = ImageFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        /**
         * viewTypeId is nullable here, unlike the other factories in this package; it is not read.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.image_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageFrame>(itemView) {
        /**
         * Nullable because findViewById returns null when the layout has no such id. Each view is
         * only used through ?.let.
         */
        protected open val frameImageView: ImageView? = itemView.findViewById(R.id.image_frame_view)
        protected open val captionView: TextView? = itemView.findViewById(R.id.caption_text_view)
        protected open val creditView: TextView? = itemView.findViewById(R.id.credit_text_view)

        override fun bind(frame: ImageFrame) {
            super.bind(frame)
            val params = frame.params
            // A null image issues no request and leaves the image view's visibility as it was.
            // This differs from caption and credit, which are hidden when null.
            frameImageView?.let { view -> params.image?.let { addImageRequest(frame.imageLoader.loadInto(it, view)) } }
            captionView?.let { view ->
                view.visibility = if (params.caption == null) View.GONE else View.VISIBLE
                params.caption?.let { bindTextView(view, it) }
            }
            creditView?.let { view ->
                view.visibility = if (params.credit == null) View.GONE else View.VISIBLE
                params.credit?.let { bindTextView(view, it) }
            }
        }
    }
}
