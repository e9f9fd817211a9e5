/*
 * Builds the OkHttp clients and the Network wrapper around them. Every client gets a cache and
 * injected interceptors. The default client also applies the configured timeouts. The frame client
 * skips application interceptors and adds ForceCacheabilityInterceptor. The image and
 * secondary-cache clients keep OkHttp's default timeouts. Each call makes a new
 * OkHttpClient.Builder, so every client gets its own connection pool and dispatcher.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilder
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.offline.ForceCacheabilityInterceptor
import com.news.screens.util.DeviceInfoInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class NetworkModule {


    fun provideNetwork(
        client: OkHttpClient,
        requestBuilder: RequestBuilder
    ): Network {
        return OkHttpNetwork(client, requestBuilder)
    }

    fun provideRequestBuilder(): RequestBuilder {
        return RequestBuilderImpl()
    }

    fun provideDefaultClient(
        cache: Cache,
        appConfig: SKAppConfig,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        // Timeouts are read as milliseconds, so a config value of 10000 means ten seconds; OkHttp
        // treats 0 as no timeout.
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(appConfig.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(appConfig.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(appConfig.writeTimeout, TimeUnit.MILLISECONDS)
        // Application interceptors run once per call, before the cache. Network interceptors run
        // only when a request actually goes to the network, so they are skipped on cache hits.
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        return builder.build()
    }

    fun provideImageDownloaderClient(
        cache: Cache,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().cache(cache)
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }

        return builder.build()
    }

    fun provideFrameHttpClient(
        cache: Cache,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(ForceCacheabilityInterceptor())

        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }

        return builder.build()
    }

    /**
     * Same shape as provideImageDownloaderClient; the two differ only by the Cache the caller
     * supplies.
     */
    fun provideClientWithSecondaryCache(
        cache: Cache,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().cache(cache)
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }

        return builder.build()
    }

    fun provideDeviceInfoInterceptor(app: Application): Interceptor {
        return DeviceInfoInterceptor(app)
    }
}
