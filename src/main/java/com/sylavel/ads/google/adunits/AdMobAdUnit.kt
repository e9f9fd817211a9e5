package com.sylavel.ads.google.adunits

import com.sylavel.newskit.ads.adunits.AdUnit
import java.util.Objects

/**
 * An ad slot served by AdMob: the unit id to request, and the page URL given for targeting.
 */
open class AdMobAdUnit() : AdUnit() {
    var unitId: String? = null
    var contentURL: String? = null

    constructor(from: AdMobAdUnit) : this() {
        this.name = from.name
        this.size = from.size
        this.unitId = from.unitId
        this.contentURL = from.contentURL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdMobAdUnit) return false
        return super.equals(other) && unitId == other.unitId && contentURL == other.contentURL
    }

    override fun hashCode(): Int = 31 * super.hashCode() + Objects.hash(unitId, contentURL)
}
