package com.news.screens.repository.network

import okhttp3.Request

/**
 * Starts each request of the repositories, with the headers every request carries.
 */
interface RequestBuilder {
    fun createBuilder(url: String?): Request.Builder
}
