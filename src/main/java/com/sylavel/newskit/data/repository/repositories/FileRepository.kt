/*
 * Extends the generic saved-file repository with URL-keyed existence checks, id lookup and
 * removal, plus one download offered in two forms. The suspend obtainNetworkFetch yields a
 * nullable SavedFile. networkFetch runs that same call inside an Rx Maybe and exposes it as an
 * Observable.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SavedFile
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe

interface FileRepository : Repository<SavedFile> {
    fun exists(url: String): Boolean
    fun getFileId(url: String): String
    fun removeAndDeleteFile(url: String): Boolean

    suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (size: Long, done: Long) -> Unit = { _, _ -> }
    ): SavedFile?

    fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (size: Long, done: Long) -> Unit = { _, _ -> }
    ): Observable<SavedFile> = rxMaybe {
        // All arguments pass straight through. A null result makes the Maybe complete empty, so
        // the Observable completes without emitting an item.
        obtainNetworkFetch(id, params, ignoreCached, forceNetwork, domain, isStopped, onProgress)
    }.toObservable()

}
