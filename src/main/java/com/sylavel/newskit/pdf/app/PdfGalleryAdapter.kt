/*
 * Supplies one thumbnail per PDF page to the strip, with a single highlighted page. Every item
 * view shares the click listener given at construction, and the activity maps a clicked view back
 * to its position.
 */
package com.sylavel.newskit.pdf.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo

open class PdfGalleryAdapter constructor(
        protected val pdfInfo: PdfInfo,
        protected val onClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<PdfGalleryVH>() {

    /**
     * The setter clamps only from above, so with 10 pages, setting 15 stores 9; it then notifies
     * both the old and new items so each rebinds with the right background.
     */
    var selectedPosition = 0
        set(position) {
            val oldSelectedPosition = selectedPosition
            field = Math.min(itemCount - 1, position)
            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(selectedPosition)
        }

    open protected val layoutId: Int = R.layout.item_pdf_gallery

    override fun getItemCount(): Int {
        return pdfInfo.pageCount
    }

    override fun onBindViewHolder(holder: PdfGalleryVH, position: Int) {
        holder.bind(pdfInfo, position, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfGalleryVH {
        return LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false).apply {
                    setOnClickListener(onClickListener)
                }.run {
                    PdfGalleryVH(this)
                }
    }
}
