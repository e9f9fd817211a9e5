/*
 * Adapts one theater entry and its params to ViewModelProvider.Factory, checking the requested
 * class before handing creation to the entry.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

class TheaterViewModelFactory constructor(val entry: TheaterViewModelEntry, val params: TheaterFragmentParams) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only when modelClass is the entry's view model type or a supertype of it. A
        // request for an unrelated ViewModel throws instead of building one.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java)) {
            throw IllegalStateException("Can't create ViewModel type: $modelClass")
        }
        return modelClass.cast(entry.createViewModel(params))!!
    }
}
