/*
 * Describes an annotation of a given type over a range, given as a start and a length, with an
 * optional id and value. Instances are compared and hashed by value across all five fields.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Addition : Serializable, Verifiable {

    lateinit var type: String
    var id: String? = null
    var value: String? = null
    /**
     * Both range fields default to zero and are not checked here. For example, a start of 3 and a
     * length of 4 covers positions 3 through 6, and negative values are accepted as they are.
     */
    var rangeStart: Int = 0
    var rangeLength: Int = 0

    constructor()
    /**
     * Leaves id and value null, for when only the type and range are known.
     */
    constructor(type: String, rangeStart: Int, rangeLength: Int) {
        this.type = type
        this.rangeStart = rangeStart
        this.rangeLength = rangeLength
    }
    @Suppress("CopyConstructorMissesField")
    constructor(from: Addition) {
        type = from.type
        id = from.id
        value = from.value
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Addition)
            return false
        // type is lateinit, so comparing an Addition from the no-argument constructor throws until
        // type is set.
        if (this.type != other.type)
            return false
        if (this.id != other.id)
            return false
        if (this.value != other.value)
            return false
        if (this.rangeStart != other.rangeStart)
            return false
        if (this.rangeLength != other.rangeLength)
            return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, id, value, rangeStart, rangeLength)
    }

}
