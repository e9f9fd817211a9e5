/*
 * Prefetches an app's collection theaters for offline use by overriding the theater prefetch step
 * of a shared offline manager. The override force-fetches the app and reports it, then fetches
 * every collection theater in three passes with narrower screen parameters each time. Each result
 * of the expected type goes to collectionLoaded, and each pass ends before the next starts.
 */
package com.wellarex.nypost.repositories.offline

import android.content.Context
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.OfflineManagerImpl
import com.sylavel.newskit.data.SyncPreferences
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import com.wellarex.nypost.models.NYPCollectionTheater
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Cache

/**
 * All dependencies go unchanged to OfflineManagerImpl; these are plain parameters, not properties,
 * so the method below reaches the repositories through superclass members.
 */
class NypOfflineManager(
    context: Context,
    appConfig: NKAppConfig,
    networkReceiver: NetworkReceiver,
    cacheManager: PersistenceManager,
    preferences: SyncPreferences,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    articleRepository: ArticleRepository,
    editionRepository: EditionRepository,
    manifestRepository: ManifestRepository,
    collectionRepository: CollectionRepository,
    requestParamsBuilder: RequestParamsBuilder,
    imageLoader: ImageLoader,
    cache: Cache,
) : OfflineManagerImpl(
    context,
    appConfig,
    networkReceiver,
    cacheManager,
    preferences,
    appRepository,
    theaterRepository,
    articleRepository,
    editionRepository,
    manifestRepository,
    collectionRepository,
    requestParamsBuilder,
    imageLoader,
    cache
) {

    /**
     * The async blocks are children of this withContext scope, so a failing fetch cancels its
     * siblings and is rethrown to the caller.
     */
    override suspend fun prefetchTheaters(appId: String): Unit = withContext(
        backgroundDispatcher
    ) {
        // If the app fetch returns null, the whole block is skipped and nothing is reported.
        appRepository.obtainForceFetch(appId)?.apply {
            applicationLoaded(this)
            // A null theater list becomes empty, so all three passes then do nothing.
            val theaters = theaters?.filter { t -> t.type == "collection" } ?: listOf()
            // Fetch each collection theater with its default params
            theaters.map {
                // All theaters are fetched at once; awaiting the full list delays the next pass. A
                // result that is not a BaseCollectionTheater is dropped without a callback.
                async {
                    (theaterRepository.obtainForceFetch(
                        it.id,
                        requestParamsBuilder.buildParams(it.id)
                    ) as? BaseCollectionTheater<*, *>)?.also { theater -> collectionLoaded(theater) }
                }
            }.map { it.await() }
            // Fetch each collection theater with all its screens except podcasts
            theaters.map {
                async {
                    // For screens ["home","podcasts","sports"] this sends one request for
                    // ["home","sports"].
                    val screenIds = it.screensIds.filter { s -> s != "podcasts" }
                    (theaterRepository.obtainForceFetch(
                        it.id,
                        requestParamsBuilder.buildParams(it.id, screenIds)
                    ) as? BaseCollectionTheater<*, *>)?.also { theater -> collectionLoaded(theater) }
                }
            }.map { it.await() }
            // Fetch each screen except podcasts on its own, one theater after another
            theaters.map {
                // Each theater's screens are awaited inside its map step, so screens run
                // concurrently but theaters run one after another. Only NYPCollectionTheater
                // results are reported here.
                it.screensIds.filter { s -> s != "podcasts" }.map { screenId ->
                    async {
                        (theaterRepository.obtainForceFetch(
                            it.id,
                            requestParamsBuilder.buildParams(it.id, listOf(screenId))
                        ) as? NYPCollectionTheater)?.also { theater -> collectionLoaded(theater) }
                    }
                }.map { deferred -> deferred.await() }
            }
        }
    }

}
