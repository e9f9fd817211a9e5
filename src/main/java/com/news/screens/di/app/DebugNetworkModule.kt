/*
 * Provides a Chucker interceptor that records HTTP traffic for inspection inside the app.
 */
package com.news.screens.di.app

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.Interceptor

class DebugNetworkModule {

    fun provideChuckerInterceptor(app: Application): Interceptor {
        // Captured calls are kept for one day, and response bodies are always read so they show up
        // in the log.
        return ChuckerInterceptor.Builder(app).collector(ChuckerCollector(app, true, RetentionManager.Period.ONE_DAY)).alwaysReadResponseBody(true).build()
    }
}
