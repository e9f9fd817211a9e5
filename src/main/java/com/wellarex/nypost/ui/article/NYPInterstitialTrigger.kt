/*
 * Feeds the base interstitial trigger with ad units and a show decision, both read from the
 * interstitial configuration of NYPVendorExtensions. Any other or null extensions give an empty
 * unit list and no ad.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger
import com.wellarex.nypost.ui.NYPVendorExtensions

class NYPInterstitialTrigger(context: Context, appConfig: NKAppConfig) : BaseInterstitialTrigger(context, appConfig) {

    override fun getInterstitialAdUnits(extensions: VendorExtensions?): List<AdUnit> {
        return  ((extensions as? NYPVendorExtensions)?.interstitialConfiguration?.ad?.providers) ?: listOf<AdUnit>()
    }

    override fun shouldShowInterstitialAd(context: Context, index: Int, extensions: VendorExtensions?): Boolean {
        val frequency = (extensions as? NYPVendorExtensions)?.interstitialConfiguration?.frequency
        // With frequency 3, indices 0, 3 and 6 show an ad, and the others do not.
        return frequency != null && index.rem(frequency) == 0
    }

}
