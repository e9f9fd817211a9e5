// Stand-in for Outbrain's com.outbrain.OBSDK.Outbrain: there are no recommendations to serve, so every
// fetch ends, on the main thread, in onOutbrainRecommendationsFailure.
package com.outbrain.OBSDK;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;

public class Outbrain {

    private static String partnerKey;

    public static void register(Context context, String partnerKey) throws OutbrainException {
        if (partnerKey == null || partnerKey.isEmpty()) {
            throw new OutbrainException("Partner key must not be empty");
        }
        Outbrain.partnerKey = partnerKey;
    }

    /**
     * Unlike the real SDK, no recommendations are ever fetched. The error posted only tells
     * whether register() has been called yet.
     */
    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        OutbrainException error = partnerKey == null
                ? new OutbrainException("Outbrain.register() was not called")
                : new OutbrainException("No recommendations for widget " + request.getWidgetId() + " on " + request.getUrl());
        new Handler(Looper.getMainLooper()).post(() -> listener.onOutbrainRecommendationsFailure(error));
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getUrl();
    }

    public static String getOutbrainAboutURL() {
        return "https://www.outbrain.com/what-is/";
    }

    /** Viewability reporting for the widget title; nothing is reported. */
    public static void registerOBTextView(OBTextView textView, OBRequest request) {
    }
}
