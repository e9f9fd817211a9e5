/*
 * Registers a theater view model entry for TheaterFragmentParams.Simple. It holds the config,
 * repositories and request builder that go into every SimpleTheaterViewModel it creates.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

open class SimpleTheaterViewModelEntry(val appConfig : SKAppConfig, val appRepository: AppRepository, val theaterRepository: TheaterRepository, val requestParamsBuilder: RequestParamsBuilder) : TheaterViewModelEntry {
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        val simple = params as TheaterFragmentParams.Simple
        // A new Injected bundle is made on each call, but it carries the same four instances this
        // entry holds, so all view models created from it share them.
        val injected = TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder)
        return SimpleTheaterViewModel(injected, simple)
    }

    override fun getParamType(): KClass<out TheaterFragmentParams.Simple> = TheaterFragmentParams.Simple::class

    /**
     * Declared as SimpleTheaterViewModel, so TheaterViewModelFactory accepts requests for that
     * class or a supertype such as TheaterViewModel.
     */
    override fun getViewModelType(): KClass<out SimpleTheaterViewModel> = SimpleTheaterViewModel::class
}
