/*
 * Listens to the ads SDK's full-screen events for one interstitial and drops its weak hold on the
 * activity when the ad is dismissed or fails to show. The provider and load adapter are kept for
 * subclasses; here only the adapter's ad unit id is read, for the log.
 */
package com.sylavel.ads.google.providers

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Follows a shown interstitial; once it is gone the activity it was shown over is let go.
 */
open class InterstitialFullScreenCallback(
    protected val activityRef: WeakReference<Activity>,
    protected val provider: AdMobAdProvider<*>,
    protected val loadListenerAdapter: AdMobAdProvider<*>.InterstitialLoadListenerAdapter
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        activityRef.clear()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        // unitId is nullable; the template then prints null.
        Timber.w("Interstitial for ${loadListenerAdapter.adUnit.unitId} failed to show: ${error.message}")
        activityRef.clear()
    }
}
