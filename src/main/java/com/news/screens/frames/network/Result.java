/*
 * Pairs the network and cache-only response observables for one URL. Both are held unsubscribed,
 * so the caller chooses when to subscribe to each.
 */
package com.news.screens.frames.network;

import io.reactivex.Observable;

import okhttp3.Response;

public class Result {
    private final Observable<Response> network;
    private final Observable<Response> cached;

    public Result(Observable<Response> network,
                  Observable<Response> cached) {
        this.network = network;
        this.cached = cached;
    }

    public Observable<Response> getCached() {
        return cached;
    }

    public Observable<Response> getNetwork() {
        return network;
    }
}
