/*
 * Turns ScrollingGalleryFrame into a trending variant with its own view type, type key and layout.
 * The companion's single view-type string is returned both by the frame's getViewType and by the
 * view holder factory, which keeps the two paired in the registry. The holder factory builds a
 * TrendingViewHolder over nyp_scrolling_gallery_frame, and the frame styles its title on top of
 * the base styles.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NYPTrendingScrollingGalleryFrameParams

class NYPTrendingScrollingGalleryFrame(context: Context,
                                params: NYPTrendingScrollingGalleryFrameParams) : ScrollingGalleryFrame(context, params) {

    companion object {
        private val viewTypes = arrayOf("NYPTrendingScrollingGalleryFrame.VIEW_TYPE_SCROLLING")
        fun getViewTypesArray(): Array<String> = viewTypes }

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        (params as? NYPTrendingScrollingGalleryFrameParams)?.title?.let {
            applyTextStylesToText(it, textStyles)
        }
    }

    override fun getViewType(): String = viewTypes[0]

    class Factory : FrameFactory<NYPTrendingScrollingGalleryFrameParams> {
        override fun make(context: Context, params: NYPTrendingScrollingGalleryFrameParams): Frame<*> =
                NYPTrendingScrollingGalleryFrame(context, params)

        override fun paramClass() = NYPTrendingScrollingGalleryFrameParams::class.java

        /**
         * Key used to match incoming frame params to this factory.
         */
        override fun typeKey() = "trendingScrollingGallery-new"
    }

    class ViewHolderFactory : ScrollingGalleryFrame.ViewHolderFactory() {

        override fun getViewTypes(): Array<String> {
            return  getViewTypesArray()
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutName: String): ScrollingGalleryFrame.ViewHolder =
                TrendingViewHolder(inflater.inflate(R.layout.nyp_scrolling_gallery_frame, parent, false))
    }
}
