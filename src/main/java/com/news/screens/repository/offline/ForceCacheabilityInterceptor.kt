package com.news.screens.repository.offline

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that lets the HTTP cache keep every successful answer, whatever the server's
 * caching headers say, so frames can be shown offline from the cache.
 */
class ForceCacheabilityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS")
            .build()
    }

    companion object {
        private const val MAX_AGE_SECONDS = 60
    }
}
