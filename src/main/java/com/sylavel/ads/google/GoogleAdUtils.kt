/*
 * Looks up an ad unit's size key in the default size table, giving null when any step is missing.
 */
package com.sylavel.ads.google

import com.google.android.gms.ads.AdSize
import com.sylavel.newskit.ads.adunits.AdUnit

object GoogleAdUtils {
    @JvmStatic
    fun adSizeForAdUnit(adUnit: AdUnit?): AdSize? {
        return adUnit?.size?.let { NewskitGoogleAdsExtension.defaultAdUnitSizeMappings[it] }
    }
}
