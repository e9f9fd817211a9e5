/*
 * Groups a wrapping type, an optional alignment string and an optional column span. The group is
 * copied and compared by value.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class Wrapping : Serializable, Verifiable {
    lateinit var type: WrappingType
    var alignment: String? = null
    var wrappableColumnSpan: WrappableColumnSpan? = null

    constructor()

    constructor(type: WrappingType) {
        this.type = type
    }

    constructor(from: Wrapping) {
        type = from.type
        alignment = from.alignment
        // The span gets its own copy, so edits to the new Wrapping's span do not reach the source.
        // type and alignment are assigned as they are.
        wrappableColumnSpan = from.wrappableColumnSpan?.let(::WrappableColumnSpan)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wrapping) return false

        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (wrappableColumnSpan != other.wrappableColumnSpan) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, alignment, wrappableColumnSpan)
    }
}
