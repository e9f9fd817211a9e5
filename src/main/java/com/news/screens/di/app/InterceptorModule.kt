/*
 * Contract for supplying two sets of OkHttp interceptors: application-level and network-level.
 */
package com.news.screens.di.app

import okhttp3.Interceptor

interface InterceptorModule {
    fun provideInterceptors(): Set<Interceptor>

    fun provideNetworkInterceptors(): Set<Interceptor>
}
