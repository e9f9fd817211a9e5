/*
 * Chooses the theater entry whose registered params class equals the runtime class of the given
 * params, then wraps both in a TheaterViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class TheaterViewModelFactoryProviderImpl constructor(val entries : Set<TheaterViewModelEntry>) : TheaterViewModelFactoryProvider {

    override fun get(params: TheaterFragmentParams): ViewModelProvider.Factory {
        // Classes must match exactly, so subclasses of a registered params class find nothing.
        // With duplicates the first entry in set order wins, and an empty set always throws.
        val entry = entries.firstOrNull { it.paramType == params::class }
        return entry?.let { TheaterViewModelFactory(it, params) } ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")
    }
}
