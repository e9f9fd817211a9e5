/*
 * Gives empty-screen params a view model that uses an EmptyScreenMenu built from the given bar
 * style applier and has nothing to load.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class EmptyScreenViewModel(val params: ScreenFragmentParams.Empty,
                                val barStyleApplier: BarStyleApplier) :
    ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    override fun load() {
    }

}
