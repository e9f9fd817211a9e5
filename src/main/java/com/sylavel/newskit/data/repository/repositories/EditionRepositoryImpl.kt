/*
 * Loads and caches Edition objects through BaseRepository by supplying the edition endpoint,
 * memory keys, request URLs and storage. It accepts any Parser<Edition>. Store writes each edition
 * to persistence, then writes its etag and the edition itself to memory, both expiring at the same
 * time.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Edition

class EditionRepositoryImpl(appConfig: NKAppConfig,
                            memoryCache: MemoryCache,
                            network: Network,
                            parser: Parser<Edition>,
                            persistenceManager: PersistenceManager,
                            timeProvider: TimeProvider,
                            domain: String)
    : BaseRepository<Edition>(appConfig,
        memoryCache, network, parser, persistenceManager, timeProvider, domain),
        EditionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Evaluated through get() on each access, so it follows the current edition config.
     */
    override val endpointType: EndpointType
        get() = nkAppConfig.editionEndpointConfig.get().endpointConfig

    /**
     * Params are left out, so all params of one id share one memory entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${endpointType}/$id"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The id is resolved with an empty map, and params reach only applyParams.
        return applyParams(nkAppConfig.editionEndpointConfig.get().endpointForId(id, emptyMap()), params)
    }

    override fun store(obj: Edition, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {

        // Storing an edition with a null id throws IllegalStateException.
        val id = obj.id
                ?: throw IllegalStateException("store called with a null id")

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)

        memoryCache.write(domain, "${createMemoryId(id, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
