/*
 * Registers a screen view model entry for ScreenFragmentParams.Empty that reports
 * SimpleScreenViewModel as its view model type and builds it with the shared BarStyleApplier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class EmptyScreenViewModelEntry(val barStyleApplier: BarStyleApplier) : ScreenViewModelEntry {
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // Only Empty params are accepted here
        params as ScreenFragmentParams.Empty
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }

    /**
     * The provider compares this class for equality with params::class, so only Empty instances
     * reach createViewModel, never subclasses. ScreenViewModelFactory checks requests against the
     * view model type below.
     */
    override fun getParamType(): KClass<out ScreenFragmentParams> = ScreenFragmentParams.Empty::class
    override fun getViewModelType(): KClass<out ScreenViewModel> = SimpleScreenViewModel::class
}
