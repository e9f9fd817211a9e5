/*
 * Builds two GET requests for the same URL, one normal and one that may only be answered from
 * OkHttp's cache, and wraps each in a lazy Observable; the two are returned together as a Result.
 */
package com.news.screens.frames.network;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GenerateCachedAndNetworkRequest {

    public static final GenerateCachedAndNetworkRequest INSTANCE = new GenerateCachedAndNetworkRequest();

    public Result call(OkHttpClient okHttpClient, String url) {

        Request networkRequest = new Request.Builder()
                .url(url)
                .build();
        // Cache-only request accepting entries up to three days stale
        Request cachedRequest = new Request.Builder()
                .url(url)
                .addHeader("Cache-Control", "only-if-cached,max-stale=" + (3 * 24 * 60 * 60))
                .build();

        // The network observable goes first to match Result's constructor order, and neither
        // request runs until it is subscribed.
        return new Result(ObservableFromOkHttpRequest.INSTANCE.call(okHttpClient, networkRequest),
                          ObservableFromOkHttpRequest.INSTANCE.call(okHttpClient, cachedRequest));
    }
}
