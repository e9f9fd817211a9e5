// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd: there is no ad
// to serve, so load answers onAdFailedToLoad with a no-fill error and no instance is ever made. Each load
// is written to the Android log (tag Ads).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "interstitial " + adUnitId + ": no fill");
        AdLoadCallback.answerNoFill(callback);
    }

    public abstract void show(Activity activity);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
