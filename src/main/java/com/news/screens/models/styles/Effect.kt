/*
 * Pairs an effect type with a delay flag. Two effects are equal when both the type and the delay
 * match.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Effect : Serializable, Verifiable {

    lateinit var type: EffectType

    var delay: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Effect) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        // hasDelay just returns delay, so this is the same check as comparing the delay fields
        // directly.
        if (this.hasDelay() != other.hasDelay()) {
            return false
        }
        return true
    }

    fun hasDelay(): Boolean {
        return this.delay
    }

    override fun hashCode(): Int {
        return Objects.hash(this.type, this.delay)
    }

    constructor() {}

    constructor(type: EffectType) {
        this.type = type
    }

    /**
     * Copies type and delay. Reading from.type throws if the source's type was never assigned.
     */
    constructor(from: Effect) {
        this.type = from.type
        this.delay = from.delay
    }
}
