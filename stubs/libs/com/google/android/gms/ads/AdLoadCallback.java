// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load on the main thread, as the SDK does: there is never an ad to fill. */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        MobileAds.MAIN.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
