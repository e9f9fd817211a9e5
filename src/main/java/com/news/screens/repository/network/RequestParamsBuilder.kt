package com.news.screens.repository.network

import com.news.screens.repository.network.query.ScreenQuery

/**
 * Builds the params map that theater requests take: the app and theater path keys, the screen ids
 * and an optional POST body.
 */
interface RequestParamsBuilder {
    fun buildParams(theaterId: String?): Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?, screenQuery: ScreenQuery?): Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?, targetScreenId: String?, offsetLimit: Int): Map<String, String>

    fun buildParams(appId: String, theaterId: String, screenIds: List<String>?, screenQuery: ScreenQuery? = null): Map<String, String>

    /**
     * The theater id and the comma-joined screen ids held in [params].
     */
    fun getTheaterScreens(params: Map<String, String>?): Pair<String, String>
}
