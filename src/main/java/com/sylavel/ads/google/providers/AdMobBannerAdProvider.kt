/*
 * The AdMob variant of the shared provider: banners use a plain AdView, and interstitials load
 * through the shared request builder and callback adapter.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.newskit.ads.InterstitialLoadListener
import timber.log.Timber

open class AdMobBannerAdProvider<T : AdMobBannerAdUnit>(adUnitType: Class<T>, isDevMode: Boolean,
                                                                          adSizeMappings: Map<String, AdSize>) : AdMobAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    override fun createAdMobView(context: Context) = AdView(context)

    override fun prepareInterstitialAd(context: Context, adUnit: T, listener: InterstitialLoadListener?) {
        Timber.d("AdMobBannerAdProvider %s",adUnit)
        // With no unitId nothing is loaded and the listener receives no callback.
        if (adUnit.unitId==null ){
            return
        }
        // buildAdRequest may throw in dev mode before the load starts.
        InterstitialAd.load(context, adUnit.unitId!!, buildAdRequest(context, adUnit), InterstitialLoadListenerAdapter(adUnit, listener))
    }

}
