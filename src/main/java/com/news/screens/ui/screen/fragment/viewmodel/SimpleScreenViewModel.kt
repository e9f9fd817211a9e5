/*
 * Simple-screen view model with an EmptyScreenMenu; construction calls its empty load once.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(val params: ScreenFragmentParams.Simple,
                                 val barStyleApplier: BarStyleApplier) :
    ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * Runs after screenMenu is set, because initializers run in declaration order; an overriding
     * load would run before the subclass's own fields exist.
     */
    init {
        load()
    }

    override fun load() {
    }

}
