package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

/**
 * Gives the view model factory for the given fragment params.
 */
interface TheaterViewModelFactoryProvider {
    operator fun get(params: TheaterFragmentParams): ViewModelProvider.Factory
}
