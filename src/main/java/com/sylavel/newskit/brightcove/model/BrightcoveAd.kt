package com.sylavel.newskit.brightcove.model

import java.io.Serializable

/**
 * An ad tag URL and the identifiers of the ad breaks already played from it.
 */
open class BrightcoveAd(val adUrl: String, val completedAds: Set<String> = emptySet()) : Serializable {

    /**
     * A copy with completedAdId added to the played breaks.
     */
    open fun with(completedAdId: String): BrightcoveAd = BrightcoveAd(adUrl, completedAds + completedAdId)
}
