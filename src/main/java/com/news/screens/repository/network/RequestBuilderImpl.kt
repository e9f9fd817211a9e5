/*
 * Creates an OkHttp request builder, setting the URL only when it is non-blank.
 */
package com.news.screens.repository.network

import okhttp3.Request

open class RequestBuilderImpl: RequestBuilder {
    override fun createBuilder(url: String?): Request.Builder = Request.Builder().apply {
        url?.let { if (it.isNotBlank()) { url(it) } }
    }
}
