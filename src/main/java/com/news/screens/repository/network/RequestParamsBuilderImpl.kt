package com.news.screens.repository.network

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.util.config.ConfigProvider

/**
 * Parameter building logic to be used for loading the contents using the [Network].
 */
open class RequestParamsBuilderImpl(
    val appConfig: SKAppConfig,
    val configProvider: ConfigProvider
) : RequestParamsBuilder {

    /**
     * Lazy, so Gson is only built the first time a query is serialized.
     */
    protected val gson by lazy { Gson() }

    /**
     * Builds the params with the application id and, when provided, the [theaterId].
     *
     * @param theaterId the theater to load, or `null` to leave it out.
     *
     * @return a map with the built parameters.
     */
    override fun buildParams(theaterId: String?): Map<String, String> {
        // The application id key is always set; the theater key is added only when a theater id is
        // given.
        val params = mutableMapOf(configProvider.appApiEndpointPathKey to appConfig.applicationId)
        theaterId?.let { nonNullTheaterId ->
            params[configProvider.theaterApiEndpointPathKey] = nonNullTheaterId
        }
        return params
    }

    /**
     * Builds the `GET` params for the provided [theaterId] and [screenIds].
     *
     * @param theaterId the theater to load.
     * @param screenIds optionally specify whether specific screen IDs should be loaded or all of them.
     *                  When `null` the entire theater is loaded; when provided only these screen IDs are loaded.
     *
     * @return a map with the built parameters.
     */
    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?
    ): Map<String, String> = buildParams(appConfig.applicationId, theaterId, screenIds)

    /**
     * Builds the `POST` params for the provided [theaterId], [screenIds] and [screenQuery].
     *
     * @param theaterId the theater to load.
     * @param screenIds optionally specify whether specific screen IDs should be loaded or all of them.
     *                  When `null` the entire theater is loaded; when provided only these screen IDs are loaded.
     * @param screenQuery the built Screen Query to load the Screens with, or `null` to not pass any [ScreenQuery].
     *                    When `null` the same logic applies as with [buildParams] for `GET` params.
     * @return a map with the built parameters.
     */
    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?
    ): Map<String, String> = buildParams(appConfig.applicationId, theaterId, screenIds, screenQuery)

    /**
     * Builds the `GET` params for the [targetScreenId] in the [theaterId].
     * If the [screenIds] list contains the [targetScreenId], it checks whether there's a slice
     * of the list that would respond the criteria of the [offsetLimit].
     *
     * Note that the [targetScreenId] is inserted to the returned list.
     *
     * Example:
     * ```
     * screenIds = listof("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
     * targetScreenId = "4"
     * offsetLimit = 2
     *
     * =>
     * returns listof("2", "3", "4", "5", "6")
     * ```
     */
    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        targetScreenId: String?,
        offsetLimit: Int
    ): Map<String, String> = when {
        // Without a target, the first offsetLimit + 1 ids are loaded, or all of them if fewer; for
        // 10 ids and offsetLimit 2 that is the first 3. A null list stays null, so the whole
        // theater is loaded.
        targetScreenId.isNullOrEmpty() -> buildParams(theaterId, screenIds?.subList(
            0, (offsetLimit + 1).takeIf { screenIds.size >= it } ?: screenIds.size
        ))
        // A target that is absent from the list, or a list that is null or empty, loads the target
        // alone.
        screenIds.isNullOrEmpty() || !screenIds.contains(targetScreenId) -> {
            buildParams(theaterId, listOf(targetScreenId))
        }
        else -> {
            // indexOf returns the first match, so with duplicate ids the window centres on the
            // earliest one.
            val targetScreenIdIndex = screenIds.indexOf(targetScreenId)
            // The window spans offsetLimit ids on each side, clamped to the list bounds. With
            // target "4" at index 3 and offsetLimit 2, it is indices 1 until 6, i.e. "2" to "6".
            val fromIndex = (targetScreenIdIndex - offsetLimit).takeIf { it >= 0 } ?: 0
            buildParams(theaterId, screenIds.subList(fromIndex, (targetScreenIdIndex + offsetLimit + 1)
                .takeIf { screenIds.size >= it } ?: screenIds.size)
            )
        }
    }

    /**
     * Builds the `POST` params for the provided [theaterId], [screenIds] and [screenQuery].
     * This includes the [appId] API endpoint path key.
     *
     * @param appId the application Id to pass to the API endpoint path.
     * @param theaterId the theater to load.
     * @param screenIds optionally specify whether specific screen IDs should be loaded or all of them.
     *                  When `null` the entire theater is loaded; when provided only these screen IDs are loaded.
     * @param screenQuery the built Screen Query to load the Screens with, or `null` to not pass any [ScreenQuery].
     *                    When `null` the same logic applies as with [buildParams] for `GET` params.
     * @return a map with the built parameters.
     */
    override fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params[configProvider.appApiEndpointPathKey] = appId
        params[configProvider.theaterApiEndpointPathKey] = theaterId

        // An empty list still sets the key, with an empty value; only null leaves it out.
        screenIds?.let { nonNullScreenIds ->
            params[configProvider.screenIdsApiParamKey] = nonNullScreenIds.joinToString(",")
        }

        // A null query leaves no body entry, so the params match the GET form.
        screenQuery?.let { query ->
            val json = gson.toJson(query)
            params["POST_BODY_KEY"] = json
        }

        return params
    }

    /**
     * Returns the theater and screen ids as String(s) to be used for `analytics` params.
     * When the screen ids are missing an empty instance of [String] is used instead.
     *
     * @param params the HTTP params definition built by [buildParams].
     *
     * @return the theater id and screen ids, or empty [String](s) in case the params don't include either.
     */
    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> = Pair(
        params?.get(configProvider.theaterApiEndpointPathKey) ?: "",
        params?.get(configProvider.screenIdsApiParamKey) ?: ""
    )
}
