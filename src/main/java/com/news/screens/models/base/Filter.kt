/*
 * A required key and value pair with value equality and a copy constructor; FilterByAction passes
 * one to a container to apply.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Filter : Serializable, Verifiable {

    /**
     * Both fields are lateinit, so a Filter from the no-argument constructor throws on equals,
     * hashCode or copy until both are assigned.
     */
    lateinit var key: String
    lateinit var value: String

    constructor()
    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }
    @Suppress("CopyConstructorMissesField")
    constructor(from: Filter) {
        key = from.key
        value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Filter)
            return false
        if (this.key != other.key)
            return false
        if (this.value != other.value)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same pair that equals compares, so equal filters produce equal hash codes.
        return Objects.hash(key, value)
    }

}
