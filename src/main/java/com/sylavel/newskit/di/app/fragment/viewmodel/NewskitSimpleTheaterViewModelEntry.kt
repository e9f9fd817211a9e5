/*
 * Registers NewskitTheaterFragmentSimple as the theater params type and
 * NewskitSimpleTheaterViewModel as the view model. It then builds that view model from the config
 * and repositories held by SimpleTheaterViewModelEntry. The constructor arguments are only passed
 * to the superclass, so createViewModel reads them back as inherited members.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import kotlin.reflect.KClass

open class
NewskitSimpleTheaterViewModelEntry(
    appConfig: NKAppConfig,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    requestParamsBuilder: RequestParamsBuilder
) : SimpleTheaterViewModelEntry(
    appConfig,
    appRepository,
    theaterRepository,
    requestParamsBuilder
) {
    override fun getParamType(): KClass<out NewskitTheaterFragmentSimple> {
        return NewskitTheaterFragmentSimple::class
    }

    override fun getViewModelType(): KClass<out NewskitSimpleTheaterViewModel> {
        return NewskitSimpleTheaterViewModel::class
    }

    // Declared to return the broader TheaterViewModel, although it always builds a
    // NewskitSimpleTheaterViewModel.
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // Throws ClassCastException unless the params are a NewskitTheaterFragmentSimple, which is
        // the type getParamType reports.
        val simpleParams = params as NewskitTheaterFragmentSimple
        // The generic TheaterViewModel.Injected bundle is reused, so the subclass view model gets
        // the same four collaborators as the base theater view model.
        val injected = TheaterViewModel.Injected(
            appConfig,
            appRepository,
            theaterRepository,
            requestParamsBuilder
        )
        return NewskitSimpleTheaterViewModel(injected, simpleParams)
    }
}
