/*
 * View model for collection screens that builds a CollectionMenu from the injected text scale
 * cycler and bar style applier, and passes the params and applier to SimpleScreenViewModel.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(
        val injected: Injected,
        private val collectionParams: CollectionParams
) : SimpleScreenViewModel(collectionParams, injected.barStyleApplier) {

    open class Injected(
            val textScaleCycler: TextScaleCycler,
            val barStyleApplier: BarStyleApplier
    )

    /**
     * Created at construction; textScaleCycler reads from injected, which is already assigned by
     * then.
     */
    override val screenMenu: ScreenMenu =
            CollectionMenu(textScaleCycler, barStyleApplier)

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler
}
