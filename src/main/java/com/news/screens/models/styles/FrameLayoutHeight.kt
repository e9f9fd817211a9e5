/*
 * Holds the serialized form of a frame height as a type string and a numeric value. FrameLayout
 * stores it and compares it with this equals.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class FrameLayoutHeight : Serializable, Verifiable {
    lateinit var type: String

    var value: Double = 0.toDouble()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameLayoutHeight) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    /**
     * Combines the type hash and the value hash with the usual multiplier 31. Reading type throws
     * if it was never set, which can happen after the no-arg constructor.
     */
    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = 31 * result + this.value.hashCode()
        return result
    }

    constructor()

    constructor(type: String, value: Double) {
        this.type = type
        this.value = value
    }

    /**
     * Copies both fields. This throws if the source's type is still unassigned.
     */
    constructor(from: FrameLayoutHeight) {
        this.type = from.type
        this.value = from.value
    }
}
