/*
 * Describes a screen query that Gson turns into the POST body, writing the screen id under the key
 * id. Equality and hashing cover all four fields, and the copy constructor builds new sort entries
 * and a new modifier instead of sharing them.
 */
package com.news.screens.repository.network.query

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

@Keep
open class ScreenQuery() : Serializable, Verifiable {

    /**
     * Must be set before equals, hashCode or copying, because reading an unset lateinit property
     * throws.
     */
    @SerializedName("id")
    lateinit var screenId: String

    var sort: List<ScreenQuerySort>? = null

    var modifier: ScreenQueryModifier? = null

    var resources: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQuery) return false

        if (screenId != other.screenId) {
            return false
        }
        if (sort != other.sort) {
            return false
        }
        if (modifier != other.modifier) {
            return false
        }
        if (resources != other.resources) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(screenId, sort, modifier, resources)
    }

    /**
     * Copy constructor.
     */
    constructor(from: ScreenQuery) : this() {
        screenId = from.screenId
        sort = from.sort?.map { ScreenQuerySort(it) }
        modifier = from.modifier?.let { ScreenQueryModifier(it) }
        resources = from.resources?.toMutableList()
    }

}
