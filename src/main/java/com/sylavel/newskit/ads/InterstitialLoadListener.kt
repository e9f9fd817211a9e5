/*
 * Reports an interstitial load: the loaded ad on success, nothing on error.
 */
package com.sylavel.newskit.ads

interface InterstitialLoadListener {
    fun onInterstitialLoaded(interstitial: Interstitial)

    fun onInterstitialLoadError()
}
