/*
 * Force-fetches a publication's app and marks it loaded. It then loads the prefetchable screens as
 * theaters and prefetches each theater's screens in parallel, returning once all of them finish.
 */
package com.sylavel.newskit.data

import com.news.screens.models.base.Theater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun CoroutineScope.prefetchTheaters(impl: OfflineManagerImpl, publicationId: String) {
    val app = impl.appRepository.obtainForceFetch(publicationId) ?: return

    impl.applicationLoaded(app)

    val theaters = app.screenIds.filter { impl.shouldPrefetchMenuItem(it) }

    // A failed list load is logged and becomes an empty list, so no screens are prefetched.
    val deferredTheaters = try {
        impl.theaterRepository.obtainList(theaters, impl.collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load theaters: ${e.message}")
        emptyList<Theater<*, *>>()
    }.map { theater -> async { impl.prefetchTheaterScreens(this, theater) } }
    deferredTheaters.map { it.await() }
}
