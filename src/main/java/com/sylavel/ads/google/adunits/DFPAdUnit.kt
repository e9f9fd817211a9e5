/*
 * Subtype of AdMobAdUnit whose copy constructor copies name, size, unitId and contentURL.
 */
package com.sylavel.ads.google.adunits

open class DFPAdUnit() : AdMobAdUnit() {
    constructor(from: DFPAdUnit) : this() {
        this.name = from.name
        this.size = from.size
        this.unitId = from.unitId
        this.contentURL = from.contentURL
    }
}
