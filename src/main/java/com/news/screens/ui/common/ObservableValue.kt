package com.news.screens.ui.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A value whose [observable] gives the current value on subscription and each new one after it.
 */
class ObservableValue<T : Any>(initial: T) {
    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    val observable: Observable<T>
        get() = subject

    val value: T
        get() = subject.value!!

    fun setNewValue(newValue: T) {
        subject.onNext(newValue)
    }
}
