/*
 * Banner-kind AdMob unit whose copy constructor copies name, size, unitId and contentURL.
 */
package com.sylavel.ads.google.adunits

open class AdMobBannerAdUnit() : AdMobAdUnit() {
    constructor(from: AdMobBannerAdUnit) : this() {
        this.name = from.name
        this.size = from.size
        this.unitId = from.unitId
        this.contentURL = from.contentURL
    }
}
