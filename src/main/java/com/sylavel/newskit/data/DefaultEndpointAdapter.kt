package com.sylavel.newskit.data

import com.news.screens.repository.config.EndpointAdapter

/**
 * Joins host and path with exactly one slash between them, whatever either side carries.
 */
open class DefaultEndpointAdapter : EndpointAdapter {
    override fun adapt(host: String, path: String): String = host.trimEnd('/') + "/" + path.trimStart('/')
}
