/*
 * Holds a single location value, with TOP the only choice, which Gson reads and writes as "top".
 * Two instances are equal when their locations match.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class StickyBehavior : Serializable, Verifiable {

    /**
     * Must be set before equals or hashCode runs, since both read this lateinit field.
     */
    lateinit var location: Location

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(location: Location) {
        this.location = location
    }

    constructor(from: StickyBehavior) {
        location = from.location
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickyBehavior) return false

        return location == other.location
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result
        return result
    }
    // endregion

    enum class Location {
        @SerializedName("top")
        TOP
    }
}
