/*
 * Theater fragment whose pager is filled with container screen pages. Once the theater data loads,
 * it lets the toolbar scroll away only for article theaters.
 */
package com.sylavel.newskit.ui.fragment

import androidx.annotation.LayoutRes

import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

/**
 * The Newskit-driven [BaseTheaterFragment] implementation, holding [ContainerScreenFragment] screen pages.
 */
open class TheaterFragment : BaseTheaterFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    companion object {
        // These strings are compared with theater.type by the pager adapter and by the toolbar
        // setup.
        const val TYPE_COLLECTION = "collection"
        const val TYPE_ARTICLE = "article"
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
        return ContainerViewScreenPagerAdapter(childFragmentManager)
    }

    override fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        super.onDataLoaded(app, theater)
        setToolbarScrolling(theater)
    }

    /**
     * Article theaters let the toolbar scroll off and reappear on any upward scroll, while other
     * types pin it. Nothing happens without a toolbar, and the cast assumes the toolbar sits in an
     * AppBarLayout.
     */
    protected open fun setToolbarScrolling(theater: Theater<*, *>) {
        toolbar()?.let {
            if (theater.type == TYPE_ARTICLE) {
                (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
        }
    }

}
