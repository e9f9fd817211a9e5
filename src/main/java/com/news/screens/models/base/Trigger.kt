/*
 * Identifies a trigger by an identifier and an event name, and compares triggers by those two
 * values.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Trigger() : Serializable, Verifiable {
    lateinit var identifier: String
    lateinit var event: String

    constructor(identifier: String, event: String) : this() {
        this.identifier = identifier
        this.event = event
    }

    /**
     * Copy constructor
     */
    constructor(from: Trigger) : this() {
        identifier = from.identifier
        event = from.event
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any Trigger, including a subclass, with the same identifier and event is equal; both
        // lateinit fields must be set on each side, or the comparison throws.
        if (other !is Trigger) return false
        return when {
            identifier != other.identifier -> false
            event != other.event -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal triggers share a hash code.
        return Objects.hash(identifier, event)
    }
}
