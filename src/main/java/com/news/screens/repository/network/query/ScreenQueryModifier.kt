/*
 * Wraps an optional list of property and value filters for a screen query. Both the modifier and
 * each Filter compare field by field, so two filter lists are equal when their filters match in
 * order. The copy constructors build new Filter objects, so a copy shares no filter with its
 * source.
 */
package com.news.screens.repository.network.query

import java.io.Serializable
import java.util.Objects

open class ScreenQueryModifier() : Serializable {

    var filters: List<Filter>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQueryModifier) return false

        if (filters != other.filters) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(filters)
    }

    constructor(from: ScreenQueryModifier) : this() {
        // A null filter list stays null; otherwise each filter is copied through Filter's copy
        // constructor.
        filters = from.filters?.map { Filter(it) }
    }

    open class Filter() : Serializable {

        var property: String? = null

        var value: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false

            if (property != other.property) {
                return false
            }
            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(property, value)
        }

        /**
         * Copy constructor.
         */
        constructor(from: Filter) : this() {
            property = from.property
            value = from.value
        }
    }
}
