/*
 * Serializable ad unit described by a name and a size, both of which may be null.
 */
package com.sylavel.newskit.ads.adunits

import java.io.Serializable
import java.util.Objects

open class AdUnit() : Serializable {
    var name: String? = null
    var size: String? = null

    /**
     * Copy constructor that copies both fields, giving an equal but separate unit.
     */
    constructor(from: AdUnit) : this() {
        this.name = from.name
        this.size = from.size
    }

    /**
     * Equality and hashCode both use name and size, so equal units always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnit) return false

        if (name != other.name) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(name, size)
    }
}
