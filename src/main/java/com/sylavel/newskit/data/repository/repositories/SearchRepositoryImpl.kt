/*
 * Specialises the base repository for search results, taking its endpoint from the app config's
 * search settings. Its URL builder copies the configured endpoint's scheme, authority, path and
 * query, appends the caller's params, and then URL-decodes the whole string once.
 */
package com.sylavel.newskit.data.repository.repositories

import android.net.Uri
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import timber.log.Timber

open class SearchRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SearchResult>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain), SearchRepository {

    override val endpointType: EndpointType
        get() = appConfig.searchEndpointConfig.endpointConfig

    /**
     * Params are left out of the key, so searches with different params map to the same memory id.
     */
    protected override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "$endpointType/$id"
    protected override fun createUrl(id: String, params: Map<String, String>?): String {

        val endpoint = Uri.parse(appConfig.searchEndpointConfig.endpointForId(id, emptyMap()))
        // Rebuild from scheme, authority, path and query only
        val uri = Uri.Builder()
        uri.scheme(endpoint.scheme)
        uri.authority(endpoint.authority)
        uri.path(endpoint.path)
        uri.query(endpoint.query)

        params?.let {
            // appendQueryParameter encodes each key and value and appends repeated keys instead of
            // replacing them.
            // Keys and values are pre-encoded so that one layer of encoding survives the decoding below.
            it.forEach { (key, value) -> uri.appendQueryParameter(Uri.encode(key), Uri.encode(value)) }
        }

        var result: String = uri.build().toString()

        try {
            // This decode strips the outer layer added by appendQueryParameter. For example, a
            // space is pre-encoded to %20, becomes %2520 in the built URI, and is back to %20
            // after this step.
            result = URLDecoder.decode(result, StandardCharsets.UTF_8.toString())
        } catch (e: UnsupportedEncodingException) {
            // If decoding throws, the still-encoded string built above is returned.
            Timber.d("Unable to decode $result : ${e.message}")
        }

        return result
    }

    /**
     * The body is empty, so fetched search results are neither persisted nor written to the memory
     * cache.
     */
    override fun store(obj: SearchResult, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
    }
}
