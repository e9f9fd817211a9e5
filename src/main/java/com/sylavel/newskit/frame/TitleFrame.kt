/*
 * Shows a title either as styled text or as an image, chosen per frame by params.mode. Factory
 * builds the frame for the type key "title". Its VIEW_TYPE maps to a holder inflated from
 * title_frame, which holds both a text view and an image view. bind decides which of the two is
 * visible and fills only that one.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.annotations.SerializedName
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TitleFrameParams

/**
 * A screen or section title, shown as text or, in IMAGE mode, as its image (a logo).
 */
open class TitleFrame(context: Context, params: TitleFrameParams) : Frame<TitleFrameParams>(context, params) {

    /**
     * Gson reads the mode from the lower-case names "text" and "image" given by SerializedName.
     */
    enum class Mode {
        @SerializedName("text")
        TEXT,

        @SerializedName("image")
        IMAGE
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    companion object {
        private const val VIEW_TYPE = "TitleFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<TitleFrameParams> {
        override fun typeKey(): String = "title"

        override fun paramClass(): Class<TitleFrameParams> = TitleFrameParams::class.java

        override fun make(context: Context, params: TitleFrameParams): TitleFrame = TitleFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.title_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TitleFrame>(itemView) {
        protected open val textView: TextView = itemView.findViewById(R.id.title_text_view)
        protected open val imageView: ImageView = itemView.findViewById(R.id.title_image_view)

        override fun bind(frame: TitleFrame) {
            super.bind(frame)
            val params = frame.params
            val image = params.image
            // IMAGE mode shows the image when there is one; otherwise the title text is shown.
            val showImage = params.mode == Mode.IMAGE && image != null
            imageView.visibility = if (showImage) View.VISIBLE else View.GONE
            // Examples: mode IMAGE with an image shows only the image, and mode IMAGE without one
            // falls back to the title text. Any other mode ignores the image. If text is chosen
            // but the title is null, both views end up GONE.
            textView.visibility = if (!showImage && params.title != null) View.VISIBLE else View.GONE
            if (showImage) {
                // image is non-null here because showImage required it, and Kotlin smart-casts the
                // local val.
                addImageRequest(frame.imageLoader.loadInto(image, imageView))
            } else {
                params.title?.let { bindTextView(textView, it) }
            }
        }
    }
}
