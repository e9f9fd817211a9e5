/*
 * Fetches the collections for the given screens, prefetches each one's articles concurrently in
 * the scope, and returns after awaiting all of them, with one Unit per collection.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun OfflineManagerImpl.prefetchTheater(
    scope: CoroutineScope,
    screens: List<String>,
    theater: String,
    domain: String
): List<Unit> {
    return collectionRepository
        .obtainList(screens, requestParamsBuilder.buildParams(theater), domain)
        .map {
            scope.async {
                prefetchCollectionArticles(it, domain)
            }
        }
        .map {
            it.await()
        }
}
