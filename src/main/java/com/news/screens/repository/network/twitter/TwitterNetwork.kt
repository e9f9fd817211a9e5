package com.news.screens.repository.network.twitter

interface TwitterNetwork {
    /**
     * Default used unless an implementation overrides it.
     */
    val baseUrl: String
        get() = "https://twitter.com"

    /**
     * Get A [TwitterResponse] based on the given [TwitterParams]
     *
     * @param params the given Twitter Params
     */
    suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse
}
