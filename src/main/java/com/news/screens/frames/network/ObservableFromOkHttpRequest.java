/*
 * Turns one OkHttp request into a cold Observable. Each subscription runs the call synchronously
 * through Firebase Performance's wrapper and then either emits a successful response and
 * completes, signals OkHttpException for a non-2xx code, or signals an IOException on a transport
 * failure.
 */
package com.news.screens.frames.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObservableFromOkHttpRequest {

    public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    public Observable<Response> call(OkHttpClient okHttpClient,
                               Request request) {

        return Observable.create(emitter -> {
            try {
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                // If the subscriber was disposed during the call, the response is closed instead
                // of delivered, which releases its body.
                if (!emitter.isDisposed()) {
                    if (response.isSuccessful()) {
                        emitter.onNext(response);
                    } else {
                        emitter.onError(new OkHttpException(response));
                    }
                    emitter.onComplete();
                } else {
                    response.close();
                }
            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }
}
