package com.news.screens.repository.config

/**
 * Joins a host and a resolved endpoint path into the URL that is requested.
 */
interface EndpointAdapter {
    fun adapt(host: String, path: String): String
}
