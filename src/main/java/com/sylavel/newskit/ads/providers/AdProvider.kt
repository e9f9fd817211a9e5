/*
 * Contract for an ad integration typed to one AdUnit subtype: it loads banner views, tears them
 * down, supplies placeholders by size string and prepares interstitials.
 */
package com.sylavel.newskit.ads.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit

/**
 * adUnitType carries T's class at runtime, because the generic type is erased.
 */
abstract class AdProvider<T : AdUnit>(val adUnitType: Class<T>) {
    abstract fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View

    abstract fun cleanupAd(adView: View)

    abstract fun getPlaceholderResource(context: Context, adSize: String): Drawable

    abstract fun prepareInterstitialAd(context: Context, adUnit: T, listener: InterstitialLoadListener?)
}
