/*
 * Supplies a ViewModelProvider factory that builds TheaterActivityViewModel with its no-argument
 * constructor and throws for every other requested class.
 */
package com.news.screens.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.theater.TheaterActivityViewModel

class TheaterActivityViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for any supertype of TheaterActivityViewModel,
        // such as ViewModel itself, so those get a TheaterActivityViewModel too.
        return if (modelClass.isAssignableFrom(TheaterActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            TheaterActivityViewModel() as T
        } else {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
    }
}
