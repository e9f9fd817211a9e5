package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * A network answer of type R together with the OkHttp response it came in.
 */
public interface ResponseWrapper<R> {
    Response okHttpResponse();

    R getResponse();
}
