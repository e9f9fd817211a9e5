/*
 * Shows a cast member card with a name, role and thumbnail. The Factory builds the frame for type
 * key "castbio". The frame reports its view type, which the ViewHolderFactory maps to the
 * cast_bio_frame layout. The ViewHolder fills that layout from the frame's params on bind and
 * clears the image on unbind, while setFrameTextStyle applies text styles to the name and role.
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
import com.news.screens.ui.NCImageView
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.CastBioFrameParams

class CastBioFrame(context: Context, params: CastBioFrameParams) :
    Frame<CastBioFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_CAST_BIO_FRAME

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_CAST_BIO_FRAME)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.cast_bio_frame, parent, false))
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<CastBioFrame>(itemView) {

        private val nameView = itemView.findViewById<TextView>(R.id.cast_bio_frame_name)
        private val roleView = itemView.findViewById<TextView>(R.id.cast_bio_frame_role)
        private val thumbnailView = itemView.findViewById<NCImageView>(R.id.cast_bio_frame_thumbnail)

        /**
         * Name, role and image are each optional; when one is null it is skipped and its view
         * keeps whatever it already showed.
         */
        override fun bind(frame: CastBioFrame) {
            super.bind(frame)

            frame.params.name?.also { name ->
                nameView.text = name.text
                // Registers the name view with the text scale, when one exists, passing the name
                // and the frame's color styles.
                textScale?.subscribe(nameView, name, frame.colorStyles)
            }

            frame.params.role?.also { role ->
                roleView.text = role.text
                textScale?.subscribe(roleView, role, frame.colorStyles)
            }

            frame.params.image?.also { image ->
                addImageRequest(frame.imageLoader.loadInto(image, thumbnailView))
            }
        }

        override fun unbind() {
            super.unbind()

            // Clears the thumbnail so a recycled holder does not show the previous frame's image
            // before its next load.
            thumbnailView.setImageDrawable(null)
        }
    }

    class Factory : FrameFactory<CastBioFrameParams> {

        override fun typeKey(): String {
            return FRAME_TYPE_KEY
        }

        override fun make(context: Context, params: CastBioFrameParams): Frame<*> {
            return CastBioFrame(context, params)
        }

        override fun paramClass(): Class<CastBioFrameParams> {
            return CastBioFrameParams::class.java
        }
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.name, textStyles)
        applyTextStylesToText(params.role, textStyles)
    }

    companion object {
        const val FRAME_TYPE_KEY = "castbio"
        /**
         * Must equal the single entry returned by ViewHolderFactory.getViewTypes, or the frame's
         * view type would map to no holder.
         */
        const val VIEW_TYPE_CAST_BIO_FRAME = "CastBioFrame.VIEW_TYPE_CAST_BIO"
    }
}
