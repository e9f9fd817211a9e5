/*
 * Places a persisted screen container inside a ConstraintLayout root and positions the screen
 * pager relative to it. setupContainer reuses the FrameLayout with the container id or creates a
 * full-width, wrap-height one pinned to the parent's top, start and end and adds it to root.
 * getContainer then, only when given a persisted screen, rewires the pager's top constraint by the
 * screen's mode and requests a layout. It also creates the persisted screen fragments and gives
 * the tag used to find them.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.withArguments
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel.PersistedScreen

open class PersistedScreenManagerImpl : PersistedScreenManager {
    override fun createChildPersistedScreenFragment() = ChildPersistedScreenFragment()

    override fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>) =
        PersistedScreenFragment().withArguments(app, theater, screen)

    override val tag: String
        get() = PersistedScreenFragment.TAG

    /**
     * Null when the pager's params are not ConstraintLayout params, in which case getContainer
     * skips the mode setup.
     */
    protected open fun getViewPagerLayoutParams(rootView: ViewGroup): ConstraintLayout.LayoutParams? =
        rootView.findViewById<ViewPager>(R.id.screenPager).layoutParams as? ConstraintLayout.LayoutParams

    /**
     * Finding by id first means repeated calls share one container instead of stacking new ones.
     */
    protected open fun setupContainer(rootView: ViewGroup) =
        rootView.findViewById<FrameLayout?>(R.id.persisted_screen_container) ?: FrameLayout(rootView.context).apply {
            id = R.id.persisted_screen_container
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }

            // Added as the last child, so by default it draws over the pager where they overlap.
            rootView.addView(this)
        }

    /**
     * FIXED puts the pager's top below the container so they stack; OVERLAY pins it to the parent
     * top so the container covers it; other modes leave the params unchanged.
     */
    protected open fun ConstraintLayout.LayoutParams.setupScreenMode(persistedScreen: PersistedScreen, it: FrameLayout) {
        when (persistedScreen.mode) {
            Theater.PersistedScreenMode.FIXED -> {
                topToBottom = it.id
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            Theater.PersistedScreenMode.OVERLAY -> {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            else -> {
            }
        }
    }

    override fun getContainer(rootView: ViewGroup, persistedScreen: PersistedScreen?): FrameLayout {
        val container = setupContainer(rootView)

        persistedScreen?.let {
            // now let's setup the layout params of the existing view pager
            getViewPagerLayoutParams(rootView)?.apply {
                // The params object is changed in place, so requestLayout below is what makes the
                // new constraints take effect.
                setupScreenMode(persistedScreen, container)
            }

            rootView.apply {
                requestLayout()
            }
        }

        return container
    }
}
