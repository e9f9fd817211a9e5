/*
 * A factory entry that turns collection params into a collection view model, using the text scale
 * cycler and bar style applier it was constructed with. getParamType and getViewModelType report
 * NYPCollectionParams and NYPCollectionScreenViewModel as the classes it handles. The applier is
 * also passed to the base entry.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.wellarex.nypost.ui.NYPBarStyleApplier
import kotlin.reflect.KClass

class NYPCollectionScreenViewModelEntry(
        val textScaleCycler: TextScaleCycler,
        val nypBarStyleApplier: NYPBarStyleApplier
) : SimpleScreenViewModelEntry(
        nypBarStyleApplier
) {

    /**
     * Each call creates a new injected holder and a new view model, copying the screen id and
     * color styles into CollectionParams. Params of any other type make the cast throw
     * ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): NYPCollectionScreenViewModel =
            (params as NYPCollectionParams).let {
                NYPCollectionScreenViewModel(
                        NYPCollectionScreenViewModel.NYPInjected(
                                textScaleCycler,
                                nypBarStyleApplier
                        ),
                        CollectionParams(
                                it.screenId, it.colorStyles
                        )
                )
            }

    override fun getParamType(): KClass<NYPCollectionParams> = NYPCollectionParams::class

    override fun getViewModelType(): KClass<NYPCollectionScreenViewModel> = NYPCollectionScreenViewModel::class
}
