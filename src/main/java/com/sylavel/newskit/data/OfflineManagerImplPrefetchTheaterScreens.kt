/*
 * Reports a theater as a loaded collection, then prefetches each of its screens concurrently and
 * awaits them all; a null screens list returns null.
 */
package com.sylavel.newskit.data

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun OfflineManagerImpl.prefetchTheaterScreens(
    scope: CoroutineScope,
    theater: Theater<*, *>
): List<Unit>? {
    // Throws if the theater is not a BaseCollectionTheater.
    collectionLoaded(theater as BaseCollectionTheater<*, *>)
    return theater.screens
        ?.map {
            scope.async {
                prefetchScreenTheaters(it)
            }
        }
        ?.map {
            it.await()
        }
}
