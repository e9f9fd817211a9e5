/*
 * Base for screen view models that send menu and screen events to a ScreenMenu supplied by a
 * subclass. Inflating the menu is always followed by updateMenu, which refreshes back-button
 * visibility and then the menu's state. Item selection, bar styling and screen-loaded events are
 * forwarded to the same menu object.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.LifecycleObserver

import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

abstract class ScreenViewModel(private val params: ScreenFragmentParams) : BaseViewModel(),
    LifecycleObserver {

    /**
     * Subclasses must initialise this before any menu method runs, because every method here
     * dereferences it.
     */
    abstract val screenMenu: ScreenMenu

    abstract fun load()

    open fun handleMenuItemSelected(item: MenuItem) {
        screenMenu.handleItemSelected(item)
    }

    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        screenMenu.inflate(menu, inflater, fragment)
        updateMenu()
    }

    /**
     * Holds no value of its own; reads and writes go straight to screenMenu.
     */
    var isApplyBarStyle: Boolean
        get() = screenMenu.isApplyBarStyle
        set(value) {
            screenMenu.isApplyBarStyle = value
        }

    open fun onScreenLoaded(screen: Screen<*>,
                            screenView: BaseContainerView<*>,
                            currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }

}
