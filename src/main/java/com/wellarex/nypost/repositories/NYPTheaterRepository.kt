/*
 * Extends the shared theater repository so that two locally built theaters are served without the
 * parent's lookup. A request whose params carry the empty-theater marker gets
 * NYPCollectionTheater.EMPTY, and one carrying "saved-articles" gets the saved-articles theater.
 * Every other request goes to the parent unchanged. Memory ids also fall back to the {theater}
 * param when no id is given.
 */
package com.wellarex.nypost.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.RepositorySource
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.models.NYPCollectionTheater

class NYPTheaterRepository(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<Theater<*, *>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    followManager: FollowManager<*>,
    appRepository: AppRepository,
    requestParamsBuilder: RequestParamsBuilder
) : TheaterRepositoryImpl(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain,
    followManager,
    appRepository,
    requestParamsBuilder
) {

    /**
     * When id is blank, the value under the "{theater}" key stands in for it before the parent
     * builds the id; for example id "" with params {"{theater}": "sports"} gives the id the parent
     * builds from "sports". A non-blank id, null params or a missing key leave id as given.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        var theaterId: String = id

        params?.takeIf { id.isBlank() }?.let {
            it["{theater}"]?.let { theater -> theaterId = theater }
        }

        return super.createMemoryId(theaterId, params)
    }

    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        query: String?,
        repositorySource: RepositorySource
    ): Theater<*, *>? {
        // The local lookup runs first, so these two theaters never reach the parent's obtain.
        return findTheater(params) ?: super.obtain(id, params, query, repositorySource)
    }

    override suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>?,
        query: String?
    ): Theater<*, *> {
        return findTheater(params) ?: super.obtainForceFetch(id, params, query)
    }

    private fun findTheater(params: Map<String, String>?): Theater<*, *>? {

        var theater: Theater<*, *>? = null
        if(params != null) {

            // Only map values are checked, under any key; when both markers appear, EMPTY wins
            // because it is tested first.
            if(params.containsValue(EMPTY_THEATER_PARAM)) {
                theater = NYPCollectionTheater.EMPTY
            } else if(params.containsValue("saved-articles")) {
                theater = NYPCollectionTheater.SAVED_ARTICLES
            }

        }

        // Null params or neither marker give null, which sends the caller on to the parent.
        return theater
    }

    companion object {
        /**
         * Value a caller places in params to request the empty theater.
         */
        const val EMPTY_THEATER_PARAM = "EMPTY_THEATER_PARAM"
    }
}
