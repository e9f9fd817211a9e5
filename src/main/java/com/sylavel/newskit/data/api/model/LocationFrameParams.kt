/*
 * Wraps a single location text for a frame, extending base equality, hashing (base times 31 plus
 * the location hash, 0 when null) and copying. The copy gets its own Text rather than the
 * source's.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class LocationFrameParams : FrameParams {
    var location: Text? = null

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationFrameParams) return false
        if (!super.equals(other)) return false

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int =
            super.hashCode() * 31 + (location?.hashCode() ?: 0)

    constructor(from: LocationFrameParams) : super(from) {
        location = from.location?.let { Text(it) }
    }
    
}
