package com.wellarex.nypost.utils

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every request fresh from the network, and keeps responses out of the HTTP cache.
 */
class DisableCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
        return chain.proceed(request).newBuilder()
            .header("Cache-Control", "no-store")
            .removeHeader("Pragma")
            .build()
    }
}
