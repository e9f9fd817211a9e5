/*
 * Merges a cache-backed source and a network source into a stream of response lists. The cached
 * list comes first and the network list follows, unless their etags match. Each source is
 * collected to completion and sorted by request URL, and an error in either source is logged and
 * yields no list. Lists are compared by joining their etag headers, and each missing etag gets a
 * unique token. The OkHttp variants wrap raw Responses, reuse callN, and unwrap the lists again.
 */
package com.news.screens.frames.network;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Call network and cached
 */
public class CallStartWithCached {

    /**
     * A missing etag becomes a counter-based token that is unique within the process, so responses
     * without an etag never make two lists compare equal.
     */
    private String nonNullEtag(String etag) {
        return etag == null ? "NcEtag" + Long.toString(etagCounter.incrementAndGet()) : etag;
    }

    private String appendEtag(String etagsAsString, ResponseWrapper responseWrapper) {
        return etagsAsString + nonNullEtag(responseWrapper.okHttpResponse().headers().get("etag"));
    }

    private Object concatEtags(List<? extends ResponseWrapper> responseWrappers) throws Exception {
        // The key is the etags joined in list order: "a" then "b" gives "ab", and an empty list
        // gives "", so two empty lists count as equal.
        return Stream.of(responseWrappers).reduce("", (etagsAsString, responseWrapper) -> appendEtag(etagsAsString, responseWrapper));
    }

    /**
     * Static, so tokens are unique across all instances, and AtomicLong keeps the increments
     * distinct across threads.
     */
    private static final AtomicLong etagCounter = new AtomicLong(0L);

    private static Optional<String> requestUrl(ResponseWrapper responseWrapper) {
        return Optional.ofNullable(responseWrapper)
                       .map(ResponseWrapper::okHttpResponse)
                       .map(Response::request)
                       .map(Request::url)
                       .map(HttpUrl::toString);
    }

    /**
     * Orders responses by request URL string and uses a toString value when no URL can be reached.
     */
    private static Comparator<ResponseWrapper> urlComparator = (responseWrapper1, responseWrapper2)
            -> requestUrl(responseWrapper1).orElse(responseWrapper1.toString())
                                           .compareTo(requestUrl(responseWrapper2).orElse(responseWrapper1.toString()));

    /**
     * Collects both sources into lists sorted by request URL, keyed by their concatenated etags.
     * Errors of either source are logged and replaced by an empty source.
     */
    public <R> Observable<List<ResponseWrapper<R>>> callN(Observable<ResponseWrapper<R>> cachedResult,
                                                          Observable<ResponseWrapper<R>> networkResult) {
        // Example: a cached list with etag "x" followed by a network list with etag "x" emits
        // once, while a network etag "y" emits both lists. A failed cache read leaves only the
        // network list.
        return networkResult.toSortedList(urlComparator).toObservable()
                            .onErrorResumeNext(e -> {
                                Timber.e(e);
                                return Observable.empty();
                            })
                            .startWith(cachedResult.toSortedList(urlComparator).toObservable()
                                                   .onErrorResumeNext(e -> {
                                                       Timber.e(e);
                                                       return Observable.empty();
                                                   }))
                            .distinctUntilChanged(this::concatEtags);
    }

    public Observable<List<Response>> callNOkHttp(Observable<Response> cachedResult,
                                                  Observable<Response> networkResult) {
        Function toOkHttpWrapper = (Function<Response, ResponseWrapperOkHttp>) ResponseWrapperOkHttp::new;
        Function toResponseList = (Function<List<ResponseWrapper>, List>) lw -> Stream.of(lw)
                .map(ResponseWrapper::getResponse)
                .collect(Collectors.toList());

        return callN(cachedResult.map(toOkHttpWrapper), networkResult.map(toOkHttpWrapper))
                            .map(toResponseList);
    }

    public Observable<Response> callOkHttp(Observable<Response> cachedResult,
                                           Observable<Response> networkResult) {
        // Passes on the first response of each list, which after sorting is the one with the
        // smallest request URL.
        return callNOkHttp(cachedResult, networkResult).map(list -> list.get(0));
    }
}
