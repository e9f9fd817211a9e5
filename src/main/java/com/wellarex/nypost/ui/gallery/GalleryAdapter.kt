/*
 * Feeds gallery pages to a ViewPager: each page's view comes from the matching GalleryItem, which
 * builds it on demand, and is dropped when the pager destroys that page. The page object returned
 * is the view itself, which is why isViewFromObject compares by equality, and one shared click
 * listener is attached to every page.
 */
package com.wellarex.nypost.ui.gallery

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import com.pagesix.android.R
import com.wellarex.nypost.ui.gallery.models.GalleryItem

class GalleryAdapter(private val galleryItems: List<GalleryItem>) : PagerAdapter() {

    /**
     * Starts as a no-op, so taps do nothing until setClickListener replaces it.
     */
    private var clickListener: OnClickListener? = object : OnClickListener {
        override fun onClick() {
            //do nothing
        }
    }

    // Primary methods

    override fun destroyItem(container: ViewGroup, position: Int, other: Any) {
        (other as? View)?.let { container.removeView(it) }
        // Clearing the item lets its layout getter build a fresh view if this position is shown
        // again.
        galleryItems.getOrNull(position)?.clearViews()
    }

    override fun getCount(): Int {
        return galleryItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = galleryItems[position]
        item.startAnimation(AnimationUtils.loadAnimation(container.context, R.anim.fade_in))
        item.getItemView()?.setOnClickListener { clickListener?.onClick() }

        // Falls back to an empty placeholder when no view could be inflated
        return item.layout?.also { container.addView(it) } ?: {}
    }

    override fun isViewFromObject(view: View, other: Any): Boolean {
        return view == other
    }

    fun setClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    interface OnClickListener {
        fun onClick()
    }
}
