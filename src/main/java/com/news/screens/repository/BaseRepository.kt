package com.news.screens.repository

import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/**
 * Base repository class that handles interactions with local cache/network.
 * It also applies a very basic etag/max-age logic.
 */
abstract class BaseRepository<T : Serializable>(
        val appConfig: SKAppConfig,
        val memoryCache: MemoryCache,
        val network: Network,
        val parser: Parser<T>,
        val persistenceManager: PersistenceManager,
        val timeProvider: TimeProvider,
        val domain: String
) : Repository<T> {

    init {
        // The domain must be 1 to 120 letters, digits, underscores or dashes, so an empty string
        // or one with '/' or '.' fails here with IllegalArgumentException before the repository
        // can be used.
        require(isValidDomain(domain)) { "Invalid repository domain: $domain" }
    }

    companion object {
        const val MAX_AGE_HEADER = "max-age"
        const val ETAG_HEADER = "ETag"
        const val POST_BODY_KEY_PARAMS = "POST_BODY_KEY"
        const val ETAG_SUFFIX = "-etag"

        /**
         * Regex describing which characters we allow for the domain: only safe characters
         * (alfanumeric, dash and underscores) and a reasonable length.
         */
        private val VALID_DOMAIN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,120}")

        private fun isValidDomain(domain: String) =
                VALID_DOMAIN_PATTERN.matcher(domain).matches()

        /**
         * This counter lives in the companion, so all subclasses share it. Numbering starts at 1
         * in each process and restarts there after the process restarts.
         */
        private val uniqueEtagGenerator = AtomicLong(0)
    }

    /**
     * Tries to get the object by [id] from memory only.
     * Override this method if the api you are accesing has a different [id]. e.g. if you have clean
     * URLs that end instead of a real id.
     * You might also want to create a new implementation of Repository similar to this one,
     * especially if the [id] is structured, or if you need to deal with naming collisions.
     *
     * @param acceptExpired if true, the cache can return expired objects.
     */
    protected open fun memoryFetch(
            id: String,
            acceptExpired: Boolean,
            params: Map<String, String>? = null,
            domain: String
    ): T? {
        return memoryCache.read(domain, createMemoryId(id, params), acceptExpired) as? T
    }

    /**
     * Tries to get the object by [id] from disk only, ignoring etag.
     *
     * @param acceptExpired if true, the cache can return expired objects.
     */
    protected open fun diskFetch(
            id: String,
            acceptExpired: Boolean,
            params: Map<String, String>? = null,
            domain: String
    ): T? {
        return persistenceManager.readSerializable(
                domain,
                endpointType,
                id,
                acceptExpired
        )
    }

    /**
     * Tries to get the object by [id] from the network.
     * Override this method if the api you are accesing has a different [id]. e.g. if you have clean
     * URLs that end instead of a real id.
     * You might also want to create a new implementation of Repository similar to this one,
     * especially if the [id] is structured, or if you need to deal with naming collisions.
     * Returns null if the result is HTTP_NOT_MODIFIED, that is, when the etag did not "trigger".
     * Throws if the server returns a bad response.
     */
    protected open suspend fun networkFetch(
            id: String,
            params: Map<String, String>? = null,
            ignoreCached: Boolean,
            forceNetwork: Boolean,
            domain: String
    ): T? {
        val fullParamId = (createMemoryId(id, params))
        // The etag is keyed by the memory id (id plus params), so each parameter combination keeps
        // its own etag.
        val etag: String? = persistenceManager.readEtag(domain, endpointType, fullParamId)
        // A null response means an IOException was swallowed, and the null lets the obtain chains
        // fall through to expired local copies.
        val httpResponse = performNetworkRequest(id, params, etag, forceNetwork) ?: return null
        // A 304 means the stored copy is still current. Returning null here lets FreshData go on
        // to the expired memory or disk copy instead of parsing an empty body.
        if (ignoreCached && httpResponse.code == HTTP_NOT_MODIFIED)
            return null
        // This throws IllegalStateException. obtain does not catch it, and obtainForceFetch falls
        // back to disk.
        val body = httpResponse.body ?: error("Received a null body")
        val parsed = parser.parse(body)
        // Without these headers, the etag is "" and the expiry is the current time, so the stored
        // object is already expired when it is written.
        val (newEtag, maxAge) = this.getEtagExpiration(
                headers = httpResponse.headers
        )
        store(parsed, newEtag, maxAge, params, domain)
        return parsed
    }

    /**
     * Tries to get the objects by [ids] from the network.
     *
     * Throws if the server returns a bad response.
     */
    protected open suspend fun networkListFetch(
            ids: List<String>,
            params: Map<String, String>?,
            forceNetwork: Boolean,
            domain: String
    ): List<T> {
        // Duplicates are dropped before the request is built, e.g. [a, b, a] becomes "a,b".
        val uniqueIds = ids.distinct()
        val fullIds = uniqueIds.joinToString(separator = ",")
        val fullParamId = createUrl(fullIds, params)

        var httpResponse: HttpResponse
        try {
            if (forceNetwork) {
                httpResponse = network.getHttpResponse(fullParamId)
            } else {
                // Etags are only used for single-id requests.
                val etag = if (uniqueIds.size == 1)
                    persistenceManager.readEtag(
                        domain = domain,
                        type = endpointType,
                        key = fullIds
                    ) else ""
                httpResponse =
                    network.getHttpResponse(fullParamId, etag)
            }
        } catch (e: IOException) {
            // An IO failure and a 304 both give an empty list, so callers cannot tell them apart.
            return listOf()
        }
        if (httpResponse.code == HTTP_NOT_MODIFIED) {
            return listOf()
        }
        val body = httpResponse.body ?: error("Received a null body")
        val parsed = parser.parseList(body)
        val (newEtag, maxAge) = this.getEtagExpiration(
                headers = httpResponse.headers
        )
        // Every item is stored with the same etag and expiry taken from the one list response.
        parsed.forEach { store(it, newEtag, maxAge, params, domain) }

        return parsed
    }

    override suspend fun obtain(
            id: String,
            params: Map<String, String>?,
            domain: String?,
            source: RepositorySource
    ):
            T? {
        val repoDomain = domain ?: this.domain
        // FreshData tries fresh memory, then fresh disk, then the network, then expired memory and
        // disk. LocalDataFirst accepts expired local data and goes to the network only when
        // nothing is stored.
        return when (source) {
            RepositorySource.FreshData ->
                memoryFetch(id, false, params, repoDomain) // Cache hit (always fresh)
                        ?: diskFetch(id, false, params, repoDomain) // Disk hit (always fresh)
                        ?: networkFetch(
                                id,
                                params,
                                true,
                                false,
                                repoDomain
                        ) // Network fetch after cache and disk miss
                        ?: memoryFetch(
                                id,
                                true,
                                params,
                                repoDomain
                        ) // Cache hit (maybe not fresh state)
                        ?: diskFetch(id, true, params, repoDomain) // Disk hit (not fresh)
            // All fetches received null
            RepositorySource.LocalDataFirst ->
                memoryFetch(id, true, params, repoDomain) // Cache hit (maybe not fresh state)
                        ?: diskFetch(id, true, params, repoDomain) // Disk hit (not fresh)
                        ?: networkFetch(
                                id,
                                params,
                                true,
                                false,
                                repoDomain
                        ) // Network fetch after cache and disk miss
            // This branch never touches the network and returns null when nothing is stored.
            RepositorySource.OnlyLocalData ->
                memoryFetch(
                        id,
                        true,
                        params,
                        repoDomain
                ) // Cache hit (bypasses the cache value estimation)

                        ?: diskFetch(
                                id,
                                true,
                                params,
                                repoDomain
                        ) // Disk hit (bypasses cache value estimation)
        }
    }

    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, domain: String?): T {
        return try {
            val repoDomain = domain ?: this.domain
            // forceNetwork sends no etag. A null result is turned into an exception so that the
            // catch falls back to any stored copy, including an expired one. If there is none, the
            // original exception is rethrown.
            networkFetch(id, params,false, true, repoDomain) ?: error("Null network response")
        } catch (e: Exception) {
            // Fall back to stored data
            diskFetch(id, true, params, domain
                    ?: this.domain)
                    ?: throw e
        }
    }

    override suspend fun obtainList(
            ids: List<String>,
            params: Map<String, String>?,
            domain: String?
    ): List<T> {
        val repoDomain = domain ?: this.domain
        // forceNetwork is always true here, so list requests never send an etag or read the cache.
        return networkListFetch(ids, params, true, repoDomain)
    }

    /**
     * Creates, performs & returns a [HttpResponse] of a network request, given an [id]
     * Override this method if the api you are accesing has a different [id]. e.g. if you have clean
     * URLs that end instead of a real id.
     * You might also want to create a new implementation of Repository similar to this one,
     * especially if the [id] is structured, or if you need to deal with naming collisions.
     * Returns null if the request fails with an IO error.
     */
    protected open suspend fun performNetworkRequest(
            id: String,
            params: Map<String, String>? = null,
            etag: String? = null,
            forceNetwork: Boolean
    ): HttpResponse? {
        var httpResponse: HttpResponse? = null
        // Only an IOException from building the URL or sending the request is swallowed, giving
        // null. Other exceptions propagate.
        try {
            val fullParamId = createUrl(id, params)
            // This shadows the parameter. Dropping the etag means the server cannot answer 304.
            val etag = if (forceNetwork) null else etag
            httpResponse = network.getHttpResponse(fullParamId, etag)
        } catch (e: IOException) {
        }
        return httpResponse
    }

    /**
     * Applies all the [params] passed to the [url], so they replace the parameter names
     * in the URL
     */
    protected open fun applyParams(
            url: String,
            params: Map<String, String>? = null
    ): String {
        var returnedString = url
        // Keys are replaced as literal substrings, in map iteration order, each on the result of
        // the previous one. For example, "/a/{id}" with {"{id}": "42"} becomes "/a/42".
        params?.forEach { entry ->
            returnedString = returnedString.replace(entry.key, entry.value)
        }
        return returnedString
    }

    /**
     * If [etag] is a non empty string, return it, otherwise we generate a unique sequence
     */
    protected open fun etagOrUniqueNumber(etag: String? = null): String {
        // Null and "" both get a generated value such as "NcEtag1", so a stored etag is never
        // empty.
        if (etag.isNullOrEmpty()) {
            return "NcEtag" + uniqueEtagGenerator.incrementAndGet()
        }
        return etag
    }

    protected abstract fun store(
            obj: T,
            etag: String,
            expiresAt: Long,
            params: Map<String, String>? = null,
            domain: String
    )

    /**
     * Returns the etag|expires parts, falling back to [defaultEtag] and [defaultMaxAge] when the
     * headers don't contain them.
     */
    protected open fun getEtagExpiration(
            headers: Map<String, String>,
            defaultEtag: String = "",
            defaultMaxAge: Long = 0L
    ): Pair<String, Long> {
        val etag: String = headers[ETAG_HEADER] ?: defaultEtag
        // A non-numeric max-age throws NumberFormatException. For example, max-age "60" at a
        // current time of 1,000 ms gives an expiry of 61,000 ms.
        val maxAge: Long = headers[MAX_AGE_HEADER]?.toLong() ?: defaultMaxAge
        val expires = timeProvider.getCurrentTimeMillis() + TimeUnit.SECONDS.toMillis(maxAge)
        return Pair(etag, expires)
    }

    /**
     * Creates a string used as the [id]. This is suitable to be used in memory, so it could contain
     * all params of the request as an id (e.g. ...without-latin: true&without-japanese:true).
     */
    protected abstract fun createMemoryId(
            id: String,
            params: Map<String, String>? = null
    ): String

    protected open fun getPostBodyFromParams(params: Map<String, String>?): String? {
        // This returns null when params is null or has no POST_BODY_KEY entry.
        return params?.get(POST_BODY_KEY_PARAMS)
    }

    /**
     * Creates the URL of a network request, given an [id] and its [params].
     */
    protected abstract fun createUrl(
            id: String,
            params: Map<String, String>? = null
    ): String

    protected abstract val endpointType: EndpointType
}
