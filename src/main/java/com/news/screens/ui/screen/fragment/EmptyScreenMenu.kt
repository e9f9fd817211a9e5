/*
 * Provides a ScreenMenu that inflates the empty menu resource and ignores every selected item;
 * inherited inflate still applies bar styles when enabled.
 */
package com.news.screens.ui.screen.fragment

import android.view.MenuItem
import com.news.screens.R

open class EmptyScreenMenu(
    barStyleApplier: BarStyleApplier
) : ScreenMenu(barStyleApplier) {

    override val menuRes: Int
        get() = R.menu.empty_menu

    override fun handleItemSelected(item: MenuItem) {
        // Do nothing
    }
}
