/*
 * A collection view model that carries a bar style applier through its own injected holder. It
 * builds an NYPCollectionScreenMenu from that holder's text scale cycler and applier.
 */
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
     * One menu per view model, kept for its whole lifetime.
     */
    override val screenMenu: ScreenMenu = NYPCollectionScreenMenu(
            injected.textScaleCycler,
            injected.nypBarStyleApplier
    )

    /**
     * Passes both values to the base holder and also keeps the applier as its NYPBarStyleApplier
     * type. This lets the view model hand the applier to NYPCollectionScreenMenu without a cast.
     */
    class NYPInjected(
        textScaleCycler: TextScaleCycler,
        nypBarStyleApplier: NYPBarStyleApplier
    ) : CollectionScreenViewModel.Injected(
        textScaleCycler,
        nypBarStyleApplier
    ) {
        val nypBarStyleApplier: NYPBarStyleApplier = nypBarStyleApplier
    }
}
