/*
 * Maps collection screens to CollectionParams and CollectionScreenViewModel. It builds that view
 * model from a text-scale cycler, the inherited bar-style applier and the screen's params.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel
import kotlin.reflect.KClass

open class CollectionScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    override fun getParamType(): KClass<out CollectionParams> {
        return CollectionParams::class
    }

    override fun getViewModelType(): KClass<out CollectionScreenViewModel> {
        return CollectionScreenViewModel::class
    }

    /**
     * Just to override the default ViewModel creation
     */
    override fun createViewModel(params: ScreenFragmentParams): CollectionScreenViewModel {

        // Fails with ClassCastException for any params other than CollectionParams, which is the
        // type getParamType reports.
        val collectionParams = params as CollectionParams
        // Unlike the article entry, this bundle holds only text scaling and bar styling, with no
        // event bus, bookmark or recently-viewed access.
        val injected = CollectionScreenViewModel.Injected(
            textScaleCycler,
            barStyleApplier
        )
        return CollectionScreenViewModel(injected, collectionParams)
    }
}
