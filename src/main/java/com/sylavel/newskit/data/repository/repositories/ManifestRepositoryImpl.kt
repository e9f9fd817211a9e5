/*
 * Specialises the base repository for the manifest, taking its endpoint type and URL from the app
 * config's manifest endpoint settings. The base class does the fetching and parsing, while this
 * class supplies the memory key, the URL and how a fetched manifest is stored. Storage keys always
 * use the fixed ID, never the requested id.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Manifest
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser

open class ManifestRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ManifestParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Manifest>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain), ManifestRepository {

    override val endpointType: EndpointType
        get() = appConfig.manifestEndpointConfig.endpointConfig

    /**
     * Params are not part of the key, so requests that differ only in params share one memory
     * entry.
     */
    protected override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "$endpointType/$id"

    /**
     * The endpoint is built with an empty map, and the caller's params are added afterwards by
     * applyParams.
     */
    protected override fun createUrl(id: String, params: Map<String, String>?): String =
        applyParams(appConfig.manifestEndpointConfig.endpointForId(id, emptyMap()), params)

    override fun store(obj: Manifest, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        // The manifest is persisted first. Then the etag goes under the memory key plus "-etag",
        // and the object goes under the plain key, all with the same expiry.
        persistenceManager.cache(domain, endpointType, ID, obj, etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params), obj, expiresAt)
    }

    companion object {
        const val ID = "manifest"
    }
}
