/*
 * Bridges LiveData into RxJava types. Each subscription registers a forever observer, and disposal
 * removes it through the cancellable, so the LiveData stays observed only while subscribed.
 * Because observeForever requires the main thread, subscribing must happen there.
 */
package com.sylavel.newskit.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        val observer = Observer<T> { data -> emitter.onNext(data) }
        emitter.setCancellable { removeObserver(observer) }
        observeForever(observer)
    }
}

/**
 * Values rejected by isSuccess are skipped. The first accepted value succeeds the Single, and
 * finishing then removes the observer.
 */
fun <T : Any> LiveData<T>.toSingle(isSuccess: (T) -> Boolean = { true }): Single<T> {
    return Single.create { emitter ->
        val observer = Observer<T> { data ->
            if (isSuccess(data)) emitter.onSuccess(data)
        }
        emitter.setCancellable { removeObserver(observer) }
        observeForever(observer)
    }
}

fun <T : Any> LiveData<T>.toCompletable(isCompleted: (T) -> Boolean = { true }): Completable {
    return Completable.create { emitter ->
        val observer = Observer<T> { data ->
            if (isCompleted(data)) emitter.onComplete()
        }
        emitter.setCancellable { removeObserver(observer) }
        observeForever(observer)
    }
}
