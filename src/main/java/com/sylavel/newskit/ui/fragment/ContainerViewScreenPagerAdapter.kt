/*
 * Creates ContainerScreenFragment pages for a theater pager and builds each page's params from the
 * theater type. Collection theaters get CollectionParams and article theaters get ArticleParams,
 * both carrying the screen id at that position and the shared color styles. Any other theater type
 * throws, so a theater of unknown type cannot be paged.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.FragmentManager

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

/**
 * [BaseScreenPagerAdapter] implementation for the Newskit [ContainerScreenFragment].
 */
open class ContainerViewScreenPagerAdapter(
    fragmentManager: FragmentManager
) : BaseScreenPagerAdapter(
    fragmentManager = fragmentManager
) {

    /**
     * Each call returns a new fragment; its params come separately from getParams.
     */
    override fun getScreenFragment(): ContainerScreenFragment {
        return ContainerScreenFragment()
    }

    override fun getParams(position: Int): ScreenFragmentParams {
        return when (theater.type) {
            TheaterFragment.TYPE_COLLECTION -> CollectionParams(screenIds[position], colorStyles)
            // For example, position 2 of an article theater gets ArticleParams built from
            // screenIds[2].
            TheaterFragment.TYPE_ARTICLE -> ArticleParams(screenIds[position], colorStyles)
            else -> {
                throw Exception("Cannot get Params class for unknown theater type: ${theater.type}")
            }
        }
    }

}
