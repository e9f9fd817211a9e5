/*
 * Parameters for an ad frame: an ad unit id and a list of AdUnit providers, with copying, equality
 * and hashing built on FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.ads.adunits.AdUnit
import java.util.Objects

open class AdFrameParams : FrameParams {
    var adUnitId: String? = null
    /**
     * The getter returns an empty list for a stored null, so copies, equals and hashCode treat
     * null and empty alike.
     */
    var providers: List<AdUnit>? = null
        get() = field ?: emptyList()

    constructor() : super() { }

    constructor(from: AdFrameParams) : super(from) {
        adUnitId = from.adUnitId
        providers = from.providers?.toList()
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is AdFrameParams) return false
        if (!super.equals(other)) return false
        if (adUnitId      != other.adUnitId)      return false
        if (providers     != other.providers)     return false

        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(
        adUnitId, providers )
}
