/*
 * Pager adapter that creates one screen fragment per id in screenIds and keeps only the current
 * page resumed. Each page's fragment comes from the subclass's getScreenFragment, with arguments
 * built from that page's id and the shared colour styles. Setting screenIds tells the pager to
 * refresh.
 */
package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

abstract class BaseScreenPagerAdapter(
        fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager,
                                                                      BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must be set before the first page is created, because getParams reads it.
     */
    lateinit var colorStyles: Map<String, ColorStyle>
    lateinit var theater: Theater<*, *>

    var screenIds: List<String> = emptyList()
        set(value) {
            field = value
            // Needed because the pager caches getCount; for example, going from 3 ids to 5 would
            // otherwise leave the pager unaware of pages 4 and 5.
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return screenIds.size
    }

    override fun getItem(position: Int): Fragment {
        val params = getParams(position)
        return getScreenFragment().withArguments(params)
    }

    protected open fun getParams(position: Int): ScreenFragmentParams {
        return ScreenFragmentParams.Simple(screenId = screenIds[position],
                                           colorStyles = colorStyles)
    }

    abstract fun getScreenFragment(): BaseContainerScreenFragment

}
