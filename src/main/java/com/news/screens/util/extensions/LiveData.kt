/*
 * Lambda-based observe helpers for LiveData, including ones that filter Boolean emissions.
 */
package com.news.screens.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this [LiveData] with a plain Kotlin lambda wrapped in an [Observer].
 */
fun <T: Any> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, Observer<T> {
        observer(it)
    })
}

/**
 * There is no lifecycle owner, so the observer stays registered until it is removed.
 */
fun <T: Any> LiveData<T>.observeForever(observer: (T) -> Unit) {
    observeForever { observer(it) }
}

/**
 * Only true values reach observer, so it always receives true.
 */
fun LiveData<Boolean>.observeIf(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    observe(lifecycleOwner) {
        if (it) observer(it)
    }
}

/**
 * Mirror of observeIf: only false values are passed on.
 */
fun LiveData<Boolean>.observeIfNot(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    observe(lifecycleOwner) {
        if (!it) observer(it)
    }
}
