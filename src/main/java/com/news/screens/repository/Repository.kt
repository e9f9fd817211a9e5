/*
 * Declares a repository of items fetched by id, whose suspend methods are the core. The default Rx
 * methods wrap those calls in RxJava Observables through the kotlinx rx2 coroutine builders. The
 * suspend call runs only when the Observable is subscribed.
 */
package com.news.screens.repository

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

interface Repository<T> {

    suspend fun obtain(
        id: String, params: Map<String, String>? = null, domain: String? = null,
        source: RepositorySource = RepositorySource.FreshData
    ): T?

    suspend fun obtainList(
        ids: List<String>,
        params: Map<String, String>? = null,
        domain: String? = null
    ): List<T>

    suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null
    ): T

    /**
    Rx style methods
     */

    fun get(
        id: String,
        params: Map<String, String>? = null
    ): Observable<T> = rxMaybe {
        // A missing item is not an empty completion: error() throws IllegalStateException, which
        // the Maybe emits as onError. The call uses domain null and the default FreshData source.
        obtain(id, params) ?: error("Null data")
    }.toObservable()

    fun get(
        id: String,
        params: Map<String, String>? = null,
        domain: String
    ): Observable<T> = rxMaybe {
        obtain(id, params, domain) ?: error("Null data")
    }.toObservable()

    /**
     * obtainList returns a non-null list, so rxSingle emits exactly one list, possibly empty, or
     * an error.
     */
    fun getList(
        ids: List<String>,
        params: Map<String, String>? = null
    ): Observable<List<T>> = rxSingle {
        obtainList(ids, params)
    }.toObservable()

    fun getList(
        ids: List<String>,
        params: Map<String, String>? = null,
        domain: String
    ): Observable<List<T>> = rxSingle {
        obtainList(ids, params, domain)
    }.toObservable()

    /**
     * obtainForceFetch returns non-null T, so this Maybe emits a value or an error and never
     * completes empty.
     */
    fun forceFetch(
        id: String,
        params: Map<String, String>? = null
    ): Observable<T> = rxMaybe {
        obtainForceFetch(id, params)
    }.toObservable()

    fun forceFetch(
        id: String,
        params: Map<String, String>? = null,
        domain: String
    ): Observable<T> = rxMaybe {
        obtainForceFetch(id, params, domain)
    }.toObservable()
}
