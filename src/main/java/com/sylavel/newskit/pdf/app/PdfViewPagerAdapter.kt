/*
 * Supplies one page view per PDF page to a ViewPager, with the page count taken from pdfInfo. When
 * a page leaves the pager, its view holder is detached and queued in viewPool. instantiateItem
 * takes a holder from that queue before inflating a new one, asks it to load the requested page,
 * and then attaches its view. The holder itself is the key object, and isViewFromObject matches it
 * back to its itemView.
 */
package com.sylavel.newskit.pdf.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import java.util.LinkedList
import java.util.Queue

open class PdfViewPagerAdapter(
    protected val pdfInfo: PdfInfo
) : PagerAdapter() {

    protected open val layoutId = R.layout.pdf_page

    // View holders of destroyed pages, reused for new ones
    private val viewPool: Queue<PdfPagerVH> = LinkedList<PdfPagerVH>()

    /**
     * attachToRoot is false so that instantiateItem adds the view itself, after the page has been
     * loaded.
     */
    protected open fun createViewHolder(container: ViewGroup): PdfPagerVH {
        val view = LayoutInflater.from(container.context)
            .inflate(layoutId, container, false)
        return PdfPagerVH(view)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val vh = `object` as PdfPagerVH
        container.removeView(vh.itemView)
        // The view is already removed from the container, so this holder's view can later be added
        // again without a parent conflict.
        viewPool.offer(vh)
    }

    override fun getCount(): Int {
        return pdfInfo.pageCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vh = if (viewPool.peek() != null) {
            viewPool.poll()
        } else {
            createViewHolder(container)
        }
        vh.loadPage(pdfInfo, position)
        container.addView(vh.itemView)
        return vh
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object` as PdfPagerVH).itemView
    }
}
