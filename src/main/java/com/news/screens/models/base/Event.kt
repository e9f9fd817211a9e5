/*
 * A gesture event, either a tap or a long press, compared and hashed by that type alone.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Event : Serializable, Verifiable {

    enum class Type {
        TAP, LONGPRESS;
    }

    /**
     * Left unassigned by the no-argument constructor; equals, hashCode and the copy constructor
     * throw until it is set.
     */
    lateinit var type: Type

    constructor()
    constructor(type: Type) {
        this.type = type
    }
    @Suppress("CopyConstructorMissesField")
    constructor(from: Event) {
        type = from.type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Event)
            return false
        if (this.type != other.type)
            return false
        return true
    }

    override fun hashCode(): Int {
        // An enum's hashCode is identity-based, so this value is stable within one run but can
        // differ between runs.
        return type.hashCode() * 31
    }

}
