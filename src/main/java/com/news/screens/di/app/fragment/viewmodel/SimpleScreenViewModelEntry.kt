/*
 * Registers a screen view model entry for ScreenFragmentParams.Simple that builds a
 * SimpleScreenViewModel with the shared BarStyleApplier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class SimpleScreenViewModelEntry(val barStyleApplier: BarStyleApplier) : ScreenViewModelEntry {
    /**
     * The cast throws ClassCastException for any other params type. Through the provider, only
     * params whose class equals getParamType arrive here.
     */
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel = SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)

    override fun getParamType(): KClass<out ScreenFragmentParams.Simple> = ScreenFragmentParams.Simple::class

    override fun getViewModelType(): KClass<out ScreenViewModel> = SimpleScreenViewModel::class
}
