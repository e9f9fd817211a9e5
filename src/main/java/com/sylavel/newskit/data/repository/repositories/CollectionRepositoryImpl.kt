/*
 * Loads and caches Collection objects through BaseRepository by supplying the collection endpoint,
 * memory keys, request URLs and storage. Unlike the article and edition repositories, params feed
 * the endpoint lookup directly and form part of each memory key. The persistent copy stays keyed
 * by domain, endpoint type and id.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser

class CollectionRepositoryImpl(appConfig: NKAppConfig,
                               memoryCache: MemoryCache,
                               network: Network,
                               parser: CollectionParser,
                               persistenceManager: PersistenceManager,
                               timeProvider: TimeProvider,
                               domain: String)
    : BaseRepository<Collection>(appConfig,
        memoryCache, network, parser, persistenceManager, timeProvider, domain),
        CollectionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Read through get() on every access.
     */
    override val endpointType: EndpointType
        get() = nkAppConfig.collectionEndpointConfig.get().endpointConfig

    /**
     * Params change the URL, so they are part of the memory id and responses for different
     * params of one id get separate memory entries.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Example: id "7" with params {size=10, page=2} sorts to page=2&size=10, giving
        // "<endpointType>/7?page=2&size=10". Sorting makes the map's iteration order irrelevant.
        val query = params?.entries?.sortedBy { it.key }?.joinToString("&") { "${it.key}=${it.value}" }
        // Null or empty params yield the plain form with no '?'.
        return if (query.isNullOrEmpty()) "${endpointType}/$id" else "${endpointType}/$id?$query"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Params go straight into endpointForId, with no applyParams step.
        return nkAppConfig.collectionEndpointConfig.get().endpointForId(id, params)
    }

    override fun store(obj: Collection, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {

        // A collection without an id throws rather than being stored.
        val id = obj.id
                ?: throw IllegalStateException("store called with a null id")

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        // The etag key is the memory id plus "-etag", so it also varies with params.
        memoryCache.write(domain, "${createMemoryId(id, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
