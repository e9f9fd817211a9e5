package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel
import com.wellarex.nypost.ui.NYPBarStyleApplier

class NYPCollectionScreenViewModel(
        injected: NYPInjected,
        collectionParams: CollectionParams
) : CollectionScreenViewModel(
        injected,
        collectionParams
) {

    /**
     * One menu per view model, returned from getScreenMenu for its whole lifetime.
     */
    private val screenMenu = NYPCollectionScreenMenu(
            injected.textScaleCycler,
            injected.barStyleApplier
    )

    override fun getScreenMenu(): ScreenMenu = screenMenu

    class NYPInjected(
        textScaleCycler: TextScaleCycler,
        nypBarStyleApplier: NYPBarStyleApplier
    ) : CollectionScreenViewModel.Injected(
        textScaleCycler,
        nypBarStyleApplier
    ) {
        /**
         * Keeps the applier as NYPBarStyleApplier so the menu gets the app type, not the base one.
         */
        val barStyleApplier: NYPBarStyleApplier = nypBarStyleApplier
    }
}
