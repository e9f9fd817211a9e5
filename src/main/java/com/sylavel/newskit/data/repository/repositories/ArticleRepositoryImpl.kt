/*
 * Loads and caches Article objects through BaseRepository by supplying the article endpoint,
 * memory keys, request URLs and storage. Store writes each article to persistence first. It then
 * writes the article's etag and the article itself to memory, under keys built from the endpoint
 * type and id.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser

class ArticleRepositoryImpl(appConfig: NKAppConfig,
                            memoryCache: MemoryCache,
                            network: Network,
                            parser: ArticleParser,
                            persistenceManager: PersistenceManager,
                            timeProvider: TimeProvider,
                            domain: String)
    : BaseRepository<Article>(appConfig,
        memoryCache, network, parser, persistenceManager, timeProvider, domain),
        ArticleRepository {

    /**
     * Kept with its NKAppConfig type so the article endpoint config stays reachable.
     */
    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Evaluated through get() on every access, so it follows the current config.
     */
    override val endpointType: EndpointType
        get() = nkAppConfig.articleEndpointConfig.get().endpointConfig

    /**
     * Params are ignored, so every params set of one id shares one memory entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${endpointType}/$id"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The id is resolved with an empty map, and params are handed to applyParams afterwards.
        return applyParams(nkAppConfig.articleEndpointConfig.get().endpointForId(id, emptyMap()), params)
    }

    override fun store(obj: Article, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {

        // An article without an id cannot be keyed, so storing it throws.
        val id = obj.id
                ?: throw IllegalStateException("store called with a null id")

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        val memoryId = createMemoryId(id, params)
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }
}
