package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

/**
 * Wrapper class for [BaseContainerScreenFragment] screen "Toolbar" implementations
 */
abstract class ScreenMenu(
    /**
     * Apply bar style object
     */
    val barStyleApplier: BarStyleApplier,
) {
    /**
     * Cached menu reference for the parent fragment to update
     */
    protected var menu: Menu? = null

    /**
     * Fragment - cached to permit updating.
     */
    protected lateinit var fragment: BaseContainerScreenFragment

    /**
     * Menu resource
     */
    abstract val menuRes: Int

    /**
     * Show the back button
     */
    open var showsBackButton = false

    /**
     * Apply the bar style objects
     */
    open var isApplyBarStyle = true

    /**
     * Inflate the menu - base implementation
     */
    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        // The fragment is only assigned here, so setBackButtonVisibility and updateState do
        // nothing until the first inflate.
        this.menu = menu
        this.fragment = fragment
        inflater.inflate(menuRes, menu)

        // The style is applied again on every inflate while enabled.
        when (isApplyBarStyle) {
            true -> barStyleApplier.applyStyle(fragment)
            else -> Unit
        }
    }

    /**
     * Determine if the current screen associated with the menu is visible
     */
    protected open fun isCurrentVisibleFragment() = ::fragment.isInitialized && fragment.isResumed

    /**
     * Updates the action bar's back button visibility and reapplies the bar style
     */
    open fun setBackButtonVisibility() {
        // A fragment that is not resumed never changes the action bar, so a hidden tab cannot
        // overwrite the visible one's bar.
        if (isCurrentVisibleFragment()) {
            fragment.actionBar?.setDisplayHomeAsUpEnabled(showsBackButton)
            when (isApplyBarStyle) {
                true -> barStyleApplier.applyStyle(fragment)
                else -> Unit
            }
        }
    }

    /**
     * Called when the screen has been loaded
     */
    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {

    }

    /**
     * Handle a selected menu item
     */
    abstract fun handleItemSelected(item: MenuItem)

    /**
     * Called from [updateState] when the associated fragment is visible.
     */
    open fun onStateUpdated() {

    }

    /**
     * Does nothing before inflate and while the fragment is not resumed.
     */
    fun updateState() {
        if (isCurrentVisibleFragment()) {
            onStateUpdated()
        }
    }
}
