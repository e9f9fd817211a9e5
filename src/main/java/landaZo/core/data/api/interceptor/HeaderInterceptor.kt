/*
 * Adds device, app and session headers to every outgoing request, reading their values from
 * preferences and resources at send time. It then stores any authorization or web token the server
 * returns, so the next request carries it. Tokens are read before the request is sent and saved
 * after, so a rotated token takes effect from the following call.
 */
package landaZo.core.data.api.interceptor

import android.os.Build

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.utils.ResourceProvider

open class HeaderInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider
) : Interceptor {

    companion object {
        private const val SDK_VERSION: String = "1.7.1"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val sdkInt = Build.VERSION.SDK_INT
        val locale = Locale.getDefault()
        // The agent string combines the SDK version, the OS API level, the default locale's
        // language and the device model.
        requestBuilder.addHeader(
            "User-Agent",
            "CommentsKit/$SDK_VERSION  (Linux; U; Android $sdkInt; ${locale.language}; ${Build.MODEL} Build/$SDK_VERSION)"
        )
        requestBuilder.addHeader("x-moblie-gw-version", "v1.0.0")
        requestBuilder.addHeader(
            "x-platform",
            if (resourceProvider.isTablet()) "android_tablet" else "android_phone"
        )
        requestBuilder.addHeader("x-platform-version", Build.VERSION.SDK_INT.toString())
        requestBuilder.addHeader("x-spot-id", sharedPreferencesProvider.getSpotId())
        requestBuilder.addHeader("x-app-version", resourceProvider.getVersionName())
        requestBuilder.addHeader("x-app-scheme", resourceProvider.getAppScheme())
        requestBuilder.addHeader("x-sdk-version", SDK_VERSION)
        requestBuilder.addHeader("authorization", sharedPreferencesProvider.getAuthToken())
        // The web token header is sent only when a token is stored.
        sharedPreferencesProvider.getWebToken()?.let {
            requestBuilder.addHeader("x-openweb-token", it)
        }
        requestBuilder.addHeader("x-guid", sharedPreferencesProvider.getGuid())
        // The page view header is left off while the stored id is empty.
        sharedPreferencesProvider.getPageViewId().takeIf { it != "" }?.let {
            requestBuilder.addHeader("x-landazo-page-view-id", it)
        }

        val response = chain.proceed(requestBuilder.build())

        // A token the server sends back replaces the stored one.
        response.header("authorization")
            ?.let { sharedPreferencesProvider.saveAuthToken(it) }

        response.header("x-openweb-token")
            ?.let { sharedPreferencesProvider.saveWebToken(it) }

        return response
    }
}
