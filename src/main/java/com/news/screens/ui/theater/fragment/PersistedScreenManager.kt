package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.BasePersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel.PersistedScreen

/**
 * Places the persisted (sticky) screen of a theater: its container in the theater's root view and
 * the fragment that shows it.
 */
interface PersistedScreenManager {
    val tag: String

    fun createChildPersistedScreenFragment(): BasePersistedScreenFragment

    fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): BasePersistedScreenFragment

    fun getContainer(rootView: ViewGroup, persistedScreen: PersistedScreen? = null): FrameLayout
}
