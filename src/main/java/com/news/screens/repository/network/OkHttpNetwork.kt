/*
 * Performs GET and JSON POST requests through OkHttp, wrapped by Firebase Performance's execute,
 * and turns each response into an HttpResponse. Both paths start from the injected request builder
 * and add If-None-Match when an etag is given. They share one conversion, which throws on failure
 * and copies the status, body stream, content length, max-age and ETag.
 */
package com.news.screens.repository.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

open class OkHttpNetwork(
    private val okHttpClient: OkHttpClient,
    private val requestBuilder: RequestBuilder
) : Network {
    override suspend  fun getHttpResponse(url: String, etag: String?): HttpResponse {
        val requestBuilder = requestBuilder
            .createBuilder(url)
        etag?.let {
            requestBuilder.addHeader("If-None-Match", it)
        }
        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build())).toHttpResponse()

    }

    // A 304 response is accepted only when it carries a body
    private fun Response.toHttpResponse(): HttpResponse {
        // Any non-2xx status other than 304 closes the response and throws, and so does a 304
        // without a body.
        if (!isSuccessful && (code() != 304 || body() == null)) {
            close()
            throw RuntimeException("Http Error: " + code())
        }
        val result = HttpResponse()
        result.setCode(code())
        result.setBody(body()!!.byteStream())
        result.setContentLength(body()!!.contentLength())
        val maxAge = CacheControl.parse(headers()).maxAgeSeconds()
        // A max-age of 0, or an absent one reported as -1, is stored as null.
        result.headers["max-age"] = if (maxAge > 0) maxAge.toString() else null
        result.headers["ETag"] = headers().get("ETag")
        return result
    }

    override suspend fun postHttpResponse(url: String, etag: String?, postBody: String): HttpResponse {
        val requestBuilder = requestBuilder.createBuilder(url).apply {
            etag?.let {
                addHeader("If-None-Match", it)
            }
            addHeader("Content-Type", "application/json")
            post(RequestBody.create(MediaType.parse("application/json"), postBody))
        }


        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build())).toHttpResponse()
    }

    companion object

}
