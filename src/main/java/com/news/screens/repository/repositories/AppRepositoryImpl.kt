/*
 * Specializes BaseRepository for App objects using the APP endpoint type. Memory keys are built
 * from the application endpoint config plus the id, and URLs come from that same config. Storing
 * an App writes it to disk first, then puts it and its etag in the memory cache.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

open class AppRepositoryImpl(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: AppParser<App<*>>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        domain: String
) : BaseRepository<App<*>>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain), AppRepository {

    override val endpointType: EndpointType = EndpointType.APP

    /**
     * The params are ignored, so calls that differ only in params share one memory entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {

        // Interpolating the endpoint config keeps App entries for different configs apart, so id
        // "home" becomes "<config>/home".
        val appId = appConfig.applicationEndpointConfig.endpointConfig

        return "$appId/$id"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {

        return appConfig
                .applicationEndpointConfig
                .endpointForId(id, params)
    }

    /**
     * The disk entry is keyed by obj.id, while the memory entries use the key from createMemoryId.
     */
    override fun store(obj: App<*>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {

        // Cache to disk
        persistenceManager
                .cache(domain, endpointType, obj.id, obj, etag, expiresAt)

        val id = createMemoryId(obj.id, params)

        // Cache to memory
        memoryCache.write(domain, id + "-etag", etag, expiresAt)
        memoryCache.write(domain, id, obj, expiresAt)
    }
}
