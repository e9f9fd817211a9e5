/*
 * Binds one thumbnail: it picks the selected or plain background, then loads the page bitmap
 * through the Glide page model, showing a placeholder until it arrives. If the layout has no image
 * view, bind does nothing.
 */
package com.sylavel.newskit.pdf.app

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.glide.GlideApp
import com.sylavel.newskit.pdf.glide.PdfPageGlideModel

open class PdfGalleryVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val image: ImageView? = itemView.findViewById<ImageView>(R.id.image)

    open fun bind(pdfInfo: PdfInfo, page: Int, selected: Boolean) {
        image?.let {
            val background = if (selected) { R.drawable.pdf_page_selected } else { R.drawable.pdf_page }
            it.setBackgroundResource(background)

            // The request is tied to the item view's lifecycle, and loading into a recycled
            // ImageView replaces any request still pending on it.
            GlideApp.with(itemView)
                    .asBitmap()
                    .load(PdfPageGlideModel(pdfInfo.uri, page))
                    .placeholder(R.drawable.pdf_placeholder)
                    .into(it)
        }
    }
}
