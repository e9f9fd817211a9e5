package com.wellarex.nypost.utils

import android.app.Application
import android.content.Context
import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved download auth header to each request through this client. The key is read again
 * from preferences on every call, so a newly saved key applies to the next request.
 */
class PdfInterceptor(private val application: Application) : Interceptor {
    private val context: Context = application

    override fun intercept(chain: Interceptor.Chain): Response {
        // Replaced below only when a key exists; otherwise the original request goes on unchanged.
        var request = chain.request()

        // Get the last saved key
        val pdfKey = application.getSharedPreferences(
                "pdf_preference",
                Context.MODE_PRIVATE)
                .getString(
                        "pdf_key",
                        null)

        // Only add the header when a key has been saved
        if (pdfKey != null) {
            // Append the decoded pdf key to the header
            request = request.newBuilder()
                    .addHeader("X-Secure-Download-Auth", String(Base64.decode(pdfKey, Base64.DEFAULT)))
                    .build() ?: request
        }

        // Continue chain
        val response = chain.proceed(request)
        return response
    }

    companion object {

    }
}
