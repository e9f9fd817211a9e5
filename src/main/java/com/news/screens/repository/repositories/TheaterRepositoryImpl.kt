/*
 * Fetches theaters over the network, parses them, and caches them in persistence and memory under
 * keys built from the endpoint type, theater id, requested screen ids and any POST body from the
 * params. store writes the whole theater without its screens, then one separate entry per screen
 * keyed by theater id plus screen id. doRequest sends a GET when none of the requested screen ids
 * appear in the app's screen info for that theater and no POST body is given; otherwise it sends a
 * POST. networkListFetch removes duplicate ids, joins them into one request and stores each parsed
 * result.
 */
package com.news.screens.repository.repositories

import android.net.Uri
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections

@Suppress("LongParameterList", "TooManyFunctions")
open class TheaterRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<Theater<*, *>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    val followManager: FollowManager<*>,
    val appRepository: AppRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : BaseRepository<Theater<*, *>>(
    appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain
), TheaterRepository {

    override fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>?,
        domain: String
    ): Theater<*, *>? {

        // The id is turned into the same cache key that store writes, so disk lookups for a given
        // set of params find what was cached for them.
        return super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain)
    }

    override fun store(
        obj: Theater<*, *>,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        // The screens and their ids are held here because the object is mutated in place below and
        // must be handed back with them restored.
        val theaterId = obj.id
        val theaterScreens = obj.screens
        val screensIds = obj.screensIds
        // avoid serializing the nested list of screens
        obj.screens = null
        obj.screensIds = emptyList()
        // Keying on params keeps different screen selections or POST bodies for the same theater
        // from overwriting each other.
        val memoryId = createMemoryId(theaterId, params)
        persistenceManager.cache(domain, endpointType, memoryId, obj, etag, expiresAt)
        // The etag is kept beside the object under the same key with an "-etag" suffix.
        memoryCache.write(domain, memoryId + "-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
        theaterScreens?.forEach { screen ->
            // here we are making a 'clone' of the theater object with only one screen at a time
            obj.setCastedScreens(listOf(screen))
            obj.screensIds = listOf(screen.id)
            // This resolves to the String? overload, giving a key of the form
            // endpointType/theaterId/screenId.
            val itemMemoryId = createMemoryId(theaterId, screen.id) // cache each theaterId+screenId
            persistenceManager.cache(domain, endpointType, itemMemoryId, obj, etag, expiresAt)
            // Reading from persistence gives us a separate instance
            val theaterClone = persistenceManager.readSerializable(domain, endpointType, itemMemoryId, true) as Theater<*, *>?
                    ?: return@forEach
            memoryCache.write(domain, "$itemMemoryId-etag", etag, expiresAt)
            memoryCache.write(domain, itemMemoryId, theaterClone, expiresAt)
        }
        // Restoring the screens and screen ids leaves the caller's object as it was before store.
        obj.setCastedScreens(theaterScreens)
        obj.screensIds = screensIds
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // For example, id "t1", screen ids "a,b" and POST body "x" give endpointType/t1/a,b/x; a
        // blank body leaves the key as endpointType/t1/a,b.
        val screensWithFollows = requestParamsBuilder.getTheaterScreens(params).second
        val memoryId = createMemoryId(id, screensWithFollows)
        val postBody = getPostBodyFromParams(params)
        return if (!postBody.isNullOrBlank()) {
            "$memoryId/$postBody"
        } else {
            memoryId
        }
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        val endpoint = appConfig.theaterEndpointConfig.endpointForId(id, params)
        val uri = Uri.parse(endpoint)
        val screenIdParams = requestParamsBuilder.getTheaterScreens(params).second
        // Without requested screen ids the configured endpoint is returned unchanged; otherwise
        // they are appended as a screen_ids query parameter.
        return if (screenIdParams.isBlank()) {
            uri.toString()
        } else {
            uri.buildUpon().appendQueryParameter("screen_ids", screenIdParams)
                .build().toString()
        }
    }

    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String {
        // The POST URL carries no screen_ids parameter, since the screens travel in the request
        // body instead.
        return if (postMethod) {
            appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        } else {
            createUrl(id, params)
        }
    }

    /**
     * Gets the id for the theater cache
     */
    protected open fun createMemoryId(id: String, screensWithFollows: String? = null): String {
        return if (screensWithFollows.isNullOrBlank()) {
            "$endpointType/$id"
        } else {
            "$endpointType/$id/$screensWithFollows"
        }
    }

    override suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        etag: String?,
        forceNetwork: Boolean
    ): HttpResponse? {
        // The app must be obtainable for its configured id; a null result throws here.
        val app = appRepository.obtain(appConfig.applicationId)!!
        return doRequest(id, etag, params, forceNetwork, app)
    }

    open suspend fun doRequest(
        id: String,
        etag: String?,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        app: App<*>
    ): HttpResponse? {
        val requestedTheaterScreenIdsAndList = requestParamsBuilder.getTheaterScreens(params)
        val theaterId = requestedTheaterScreenIdsAndList.first
        // Spaces are stripped before splitting on commas, so "a, b" becomes ["a", "b"]; a blank
        // value becomes [""].
        val requestedTheaterScreenIds = requestedTheaterScreenIdsAndList.second.replace(" ", "")
            .split(SCREEN_IDS_DELIMITER)
        val currentScreenInfo: List<ScreenInfo> = app.getTheater(theaterId)?.screenInfo ?: emptyList()
        val currentScreenIds: List<String> = currentScreenInfo.mapNotNull { it.id }
        return try {
            // For example, requested ["a"] against known ["b"] with no POST body uses GET, while
            // requested ["a"] against known ["a", "c"] uses POST.
            if (Collections.disjoint(requestedTheaterScreenIds, currentScreenIds)
                && getPostBodyFromParams(params).isNullOrBlank()
            ) {
                // GET any screen information for the endpoint
                val theaterUrl = createUrl(id, params, postMethod = false)
                // Dropping the etag when forcing the network prevents the server from answering
                // 304 Not Modified.
                val etagToUse = if (forceNetwork) null else etag
                network.getHttpResponse(theaterUrl, etagToUse)
            } else {
                val theaterUrl = createUrl(id, params, postMethod = true)
                val etagToUse = if (forceNetwork) null else etag
                // A POST body supplied in params takes precedence over the one built from the
                // screen info.
                val postBody = getPostBodyFromParams(params).takeUnless { it.isNullOrBlank() }
                    ?: createPostBodyScreens(requestedTheaterScreenIds, currentScreenInfo)
                network.postHttpResponse(theaterUrl, etagToUse, postBody)
            }
        } catch (e: IOException) {
            // An IOException yields null, which networkListFetch turns into an empty list.
            null
        }
    }

    /**
     * Each requested id becomes one ScreenItem; it gets a Modifier only when that screen's
     * following domains produce at least one followed category, and ids missing from the screen
     * info get none.
     */
    fun createPostBodyScreens(ids: List<String>, listScreenInfo: List<ScreenInfo>): String {
        // Map each Screen ID in ids to Modifier for the POST body
        val screens = ids.map { id ->
            val followsParam = listScreenInfo.find { it.id == id }?.followingDomains?.flatMap { domain ->
                followManager.getFollowingCategoryByDomain(domain).map {
                    FilterItem(domain, it)
                }
            }?.takeIf { it.isNotEmpty() } as? java.util.ArrayList<FilterItem>
            val modifier = followsParam?.let { Modifier(it) }
            ScreenItem(modifier, id)
        }
        val body = BodyScreens(screens)
        return gson.toJson(body)
    }

    /**
     * One Gson instance is created on first use and reused for every POST body built by this
     * repository.
     */
    protected val gson by lazy { Gson() }

    /**
     * The endpoint type both prefixes every cache key and selects the persistence bucket.
     */
    override val endpointType: EndpointType
        get() = appConfig.theaterEndpointConfig.endpointConfig

    override suspend fun networkListFetch(ids: List<String>, params: Map<String, String>?, forceNetwork: Boolean, domain: String): List<Theater<*, *>> {
        // For example, ["b", "a", "b"] becomes ["b", "a"] and is requested as the single id "b,a".
        val ids = ids.toSet().toList() // remove duplicates
        val id = ids.joinToString(",")
        // A stored etag is sent only for a single id; with several ids an empty etag is passed.
        val etag = if (ids.size == 1) {
            persistenceManager.readEtag(domain, endpointType, id)
        } else {
            ""
        }
        val response = performNetworkRequest(id, params, etag, forceNetwork) ?: return emptyList()

        // A 304 response returns an empty list and leaves the cache untouched.
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {

            return emptyList()
        } else if (response.body != null) {

            // The whole response is parsed into a single theater, even when several ids were
            // requested.
            val list: List<Theater<*, *>> = listOf(parser.parse(response.body))
            // The header-derived expiration is passed to store as its expiresAt value.
            val etagAndExpiration = getEtagExpiration(response.headers)
            val etagToUse = etagAndExpiration.first
            val secondsToBeExpired = etagAndExpiration.second
            list.forEach { obj ->
                store(obj, etagToUse, secondsToBeExpired.toLong(), params, domain)
            }
            return list
        } else {
            // Any response other than 304 that lacks a body is treated as an error.
            throw IllegalStateException("Received a null body")
        }
    }

    companion object {
        /**
         * Separates the requested screen ids when they are split into a list in doRequest.
         */
        protected const val SCREEN_IDS_DELIMITER = ","
    }
}
