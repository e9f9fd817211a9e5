/*
 * Adds device and app headers to each outgoing OkHttp request. It copies the request with
 * newBuilder, appends the headers, and passes the rebuilt request down the chain. The device type
 * and screen size are read from the Application on every call.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Interceptor which attaches basic device information to every http request
 */
class DeviceInfoInterceptor(
    private val app: Application
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        with(requestBuilder) {
            // addHeader appends, so a header the request already has is kept next to this one, not
            // replaced.
            addHeader("App-Version", "1")
            addHeader("App-Identifier", "com.news.screens")
            addHeader("Device-Type", DeviceUtils.getDeviceType(app).toString())
            addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
            addHeader("OS-Name", "Android")
            addHeader("Device-Name", Build.MODEL)
            addHeader("Device-Brand", Build.MANUFACTURER)
            addHeader("Screen-Width", Util.getScreenWidth(app).toString())
            addHeader("Screen-Height", Util.getScreenHeight(app).toString())
        }
        return chain.proceed(requestBuilder.build())
    }
}
