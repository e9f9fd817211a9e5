/*
 * Fetches a tweet's oEmbed data by building a query string from TwitterParams, requesting it
 * through Network and passing the body to TwitterParser. The endpoint is read from the
 * twitter.oembedUrl system property on each call, and the public oEmbed URL is used when that
 * property is unset.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.network.Network

open class TwitterNetworkImpl(
    val network: Network,
    val parser: TwitterParser
): TwitterNetwork {

    override suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse {
        val twitterUrl = mapOf(
            "url" to "$TWITTER_STATUS_URL${params.tweetId}",
            "theme" to if (params.isDarkOn) "dark" else "light",
            "maxwidth" to params.width,
            "align" to params.alignment.code,
            "lang" to params.language.code,
            "hide_media" to params.isHideMedia,
            "hide_thread" to params.isHideThread,
            "omit_script" to params.isOmitScript,
            "dnt" to params.isDnt
        )
        // Each entry becomes key=value using the value's string form, so the flags read true or
        // false and maxwidth becomes a number such as 325.
        val stringBuilder = twitterUrl.map { "${it.key}=${it.value}" }.joinToString(PARAMS_SEPARATOR)
        val httpResponse = network.getHttpResponse("${System.getProperty(OEMBED_URL_PROPERTY) ?: TWITTER_OEMBED_URL}?$stringBuilder")
        // A null body throws IllegalStateException with this message instead of reaching the
        // parser.
        return parser.parse(checkNotNull(httpResponse.body) { "Received a null body" })
    }

    companion object {
        const val TWITTER_OEMBED_URL = "https://publish.twitter.com/oembed"
        const val TWITTER_STATUS_URL = "https://twitter.com/Interior/status/"
        const val PARAMS_SEPARATOR = "&"

        /** System property naming another oEmbed endpoint than [TWITTER_OEMBED_URL]. */
        const val OEMBED_URL_PROPERTY = "twitter.oembedUrl"
    }
}
