/*
 * A PDF frame variant with its own view type and layout, registered under the type key
 * "pdfbookmark". Its view holder adds a "disabled" view on top of the base PdfFrame holder. That
 * view is hidden when the issue is added to the cache and shown when it is deleted. On bind it is
 * hidden only when the frame has an issueId that bookmarkManager reports as stored. Factory builds
 * frames from PdfBookmarkFrameParams, and ViewHolderFactory inflates frame_pdf_bookmark for this
 * view type.
 */
package com.sylavel.newskit.pdf.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.FrameFactory
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.params.PdfBookmarkFrameParams
import com.sylavel.newskit.pdf.params.PdfFrameParams

open class PdfBookmarkFrame(
    context: Context,
    params: PdfBookmarkFrameParams
) : PdfFrame(context, params) {

    override fun getViewType(): String = VIEW_TYPE_BOOKMARK_PDF

    companion object {
        /**
         * getViewType and ViewHolderFactory.getViewTypes both return this value, which pairs these
         * frames with these holders, so both must keep using the same constant.
         */
        const val VIEW_TYPE_BOOKMARK_PDF = "PdfBookmarkFrame.VIEW_TYPE_BOOKMARKED_PDF"
    }

    class Factory : FrameFactory<PdfBookmarkFrameParams> {
        override fun typeKey() = "pdfbookmark"

        override fun paramClass() = PdfBookmarkFrameParams::class.java

        override fun make(context: Context, params: PdfBookmarkFrameParams): PdfBookmarkFrame {
            return PdfBookmarkFrame(context, params)
        }
    }

    class ViewHolderFactory : PdfFrame.ViewHolderFactory() {
        override fun getViewTypes(): kotlin.Array<String> = arrayOf(VIEW_TYPE_BOOKMARK_PDF)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.frame_pdf_bookmark, parent, false)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : PdfFrame.ViewHolder(itemView) {
        /**
         * This is nullable, so a layout without this id still binds; every use goes through ?.
         */
        protected var disabled: View? = itemView.findViewById(R.id.disabled)

        override fun onAddToCache() {
            super.onAddToCache()
            disabled?.visibility = View.GONE
        }

        override fun onDeleteFromCache(params: PdfFrameParams) {
            super.onDeleteFromCache(params)
            disabled?.visibility = View.VISIBLE
        }

        override fun bind(frame: PdfFrame) {
            super.bind(frame)
            val params = frame.params
            disabled?.apply {
                val issueId = params.issueId
                // A null issueId always leaves the overlay visible; for example, a frame without
                // an issueId shows as disabled even after onAddToCache has hidden the overlay.
                visibility = if (issueId != null && bookmarkManager.isStored(issueId)) View.GONE else View.VISIBLE
            }
        }
    }
}
