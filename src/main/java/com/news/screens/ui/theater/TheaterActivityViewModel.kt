/*
 * Keeps the theater activity's Rx subscriptions and disposes all of them when the view model is
 * cleared.
 */
package com.news.screens.ui.theater

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import timber.log.Timber

class TheaterActivityViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * This single var sits outside the composite; starting from Disposables.empty() lets onCleared
     * dispose it even if it was never assigned.
     */
    var framesDisposable: Disposable = Disposables.empty()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        Timber.d("Invoke OnCleared for TheaterActivityViewModel")
        super.onCleared()
        disposables.dispose()
        framesDisposable.dispose()
    }

}
