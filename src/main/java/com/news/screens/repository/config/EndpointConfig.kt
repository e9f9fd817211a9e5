package com.news.screens.repository.config

import java.io.Serializable

/**
 * One server endpoint: [pathFormat] is a path on [host] such as "apps/%s" or
 * "apps/{app}/theaters/{theater}". `%s` takes the id (a second `%s` takes [endpointForId]'s
 * secondary value or stays empty), and each `{key}` takes the value of the params entry "{key}".
 */
open class EndpointConfig(
    val host: String,
    val pathFormat: String,
    val endpointConfig: EndpointType,
    private val adapter: EndpointAdapter
) : Serializable {

    fun endpointForId(id: String?, params: Map<String, String>?): String = endpointForId(id, params, null)

    fun endpointForId(id: String?, params: Map<String, String>?, secondary: String?): String {
        var path = pathFormat.replaceFirst("%s", id ?: "")
        path = path.replaceFirst("%s", secondary ?: "")
        params?.forEach { (key, value) ->
            if (key.startsWith("{") && key.endsWith("}")) {
                path = path.replace(key, value)
            }
        }
        return adapter.adapt(host, path)
    }
}
