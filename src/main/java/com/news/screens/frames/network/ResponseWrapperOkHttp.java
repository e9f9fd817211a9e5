/*
 * Adapts a bare OkHttp response to ResponseWrapper; the answer and the carrying response are one
 * and the same object.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * Wraps a plain OkHttp response.
 */
public class ResponseWrapperOkHttp implements ResponseWrapper<Response> {
    private final Response response;

    public ResponseWrapperOkHttp(Response response) {
        this.response = response;
    }

    @Override
    public Response okHttpResponse() {
        return response;
    }

    /**
     * Returns the same object as okHttpResponse, so reading the body through either one consumes
     * it for both.
     */
    @Override
    public Response getResponse() {
        return response;
    }
}
