/*
 * The Ad Manager variant of the shared provider. It swaps in the Ad Manager request builder and
 * view, so the banner and interstitial flows inherited from the base class produce Ad Manager
 * requests and views.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.InterstitialLoadListener
import timber.log.Timber

open class DFPAdProvider<T : DFPAdUnit>(adUnitType: Class<T>, isDevMode: Boolean,
                                        adSizeMappings: Map<String, AdSize>) : AdMobAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    /**
     * buildAdRequest calls this, so every request here, banner or interstitial, is built by
     * AdManagerAdRequest.Builder. The declared type stays AdRequest.Builder to match the base
     * signature.
     */
    override fun adRequestBuilder(): AdRequest.Builder = AdManagerAdRequest.Builder()

    override fun createAdMobView(context: Context) = AdManagerAdView(context)

    override fun prepareInterstitialAd(context: Context, adUnit: T, listener: InterstitialLoadListener?) {
        Timber.d("DFPAdProvider Interstitial ad %s",adUnit)
        if (adUnit.unitId==null ){
            return
        }
        // Same flow as the AdMob variant, except the request passed in comes from the Ad Manager
        // builder.
        InterstitialAd.load(context, adUnit.unitId!!, buildAdRequest(context, adUnit), InterstitialLoadListenerAdapter(adUnit, listener))
    }

}
