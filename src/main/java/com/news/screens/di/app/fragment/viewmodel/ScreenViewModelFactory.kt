/*
 * Adapts one entry and its params to ViewModelProvider.Factory, checking the requested class
 * before handing creation to the entry.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class ScreenViewModelFactory constructor(val entry: ScreenViewModelEntry, val params: ScreenFragmentParams) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is the entry's type or a supertype, e.g. asking for
        // ScreenViewModel from a SimpleScreenViewModel entry. An unrelated class throws before
        // anything is built.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java)) {
            throw IllegalStateException("Can't create ViewModel type: $modelClass")
        }
        return modelClass.cast(entry.createViewModel(params))!!
    }
}
