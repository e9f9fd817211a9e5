/*
 * Gathers screen ids from every ScreenOwner frame, fetches those articles in one request and
 * reports each as loaded; exceptions are logged, not rethrown.
 */
package com.sylavel.newskit.data

import com.news.screens.frames.ScreenOwner
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import timber.log.Timber

suspend fun OfflineManagerImpl.prefetchScreenTheaters(
    screen: CollectionScreen<*>
) {
    screen.frames.filterIsInstance<ScreenOwner>().map { it.screenIds }.flatten().also {
        try {
            // An item that is not a BaseArticleTheater fails its cast, which skips the remaining
            // items and lands in the catch.
            theaterRepository.obtainList(
                it,
                requestParamsBuilder.buildParams(screen.id)
            ).forEach { article ->
                articleLoaded(article as BaseArticleTheater<*, *>)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load articles: ${e.message}")
        }
    }
}
