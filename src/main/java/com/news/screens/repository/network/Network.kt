package com.news.screens.repository.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

interface Network {
    /**
     * Retrieves a resource from the network.
     *
     * @param url      Address of the resource.
     * @param etag     Etag of the resource, or null if no etag.
     * @return Observable emitting the Http response.
     */
    fun get(url: String, etag: String? = null): Observable<HttpResponse> = rxSingle { getHttpResponse(url, etag) }.toObservable()

    suspend fun getHttpResponse(url: String, etag: String? = null): HttpResponse

    /**
     * Same as get, but the body is sent with the request; etag defaults to null.
     */
    fun post(url: String, etag: String? = null, postBody: String): Observable<HttpResponse> = rxSingle { postHttpResponse(url, etag, postBody) }.toObservable()

    suspend fun postHttpResponse(url: String, etag: String? = null, postBody: String): HttpResponse
}
