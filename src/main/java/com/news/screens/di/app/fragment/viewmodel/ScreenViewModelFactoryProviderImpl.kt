/*
 * Chooses the entry whose registered params class equals the runtime class of the given params,
 * then wraps both in a ScreenViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderImpl constructor(val entries : Set<ScreenViewModelEntry>) : ScreenViewModelFactoryProvider {

    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        // This is equality, not a subtype check, so a params subclass finds no entry. If two
        // entries share one class, the first in set order wins, and an empty set always throws.
        val entry = entries.firstOrNull { it.paramType == params::class }
        return entry?.let { ScreenViewModelFactory(it, params) } ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")
    }
}
