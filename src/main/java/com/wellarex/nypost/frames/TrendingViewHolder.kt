/*
 * Binds a trending scrolling gallery. Each bind turns the gallery's child frame params into frames
 * and copies the gallery's container info and container onto them. It then sets the optional title
 * and attaches a new TrendingChildFrameAdapter to the inner list. The adapter is kept so that
 * unbind can release its text scale, which means bind and unbind have to alternate.
 */
package com.wellarex.nypost.frames

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.transform.DataTransforms
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NYPTrendingScrollingGalleryFrameParams

class TrendingViewHolder(itemView: View) : ScrollingGalleryFrame.ViewHolder(itemView) {

    private var titleView: AsyncTextView = itemView.findViewById(com.news.screens.R.id.title)
    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.list)

    private var adapter: FrameAdapter? = null

    override fun bind(frame: ScrollingGalleryFrame) {
        super.bind(frame)

        val context = itemView.context

        val frames = DataTransforms(context).paramsToFrames(frame.params.frames)

        // The children report the gallery's container info, such as the title the trending click
        // handler passes to the router, because they have none of their own.
        for (f in frames) {
            f.containerInfo = frame.containerInfo
            f.container = frame.container
        }

        (frame.params as? NYPTrendingScrollingGalleryFrameParams)?.title?.let { title ->
            bindTextView(titleView, title)
        }

        // A fresh adapter is built on every bind, so no child state carries over from an earlier
        // gallery.
        val adapter = TrendingChildFrameAdapter(context,
                frames,
                frame.colorStyles,
                null,
                null,
                null,
                null)

        this.adapter = adapter
        // The text scale gets the gallery's color styles before the list starts drawing through
        // the adapter.
        adapter.textScale?.initView(frame.colorStyles)
        recyclerView.adapter = adapter
    }

    override fun unbind() {
        super.unbind()

        // The text scale is released before the reference is dropped, so the next bind starts
        // without the old adapter.
        adapter?.apply {
            textScale?.onDestroyView()
        }
        adapter = null
    }
}
