/*
 * Names a property to sort by and an optional direction, with equals and hashCode both using the
 * two fields.
 */
package com.news.screens.repository.network.query

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

@Keep
open class ScreenQuerySort() : Serializable  {

    var property: String? = null

    var order: Order? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQuerySort) return false

        if (property != other.property) {
            return false
        }
        if (order != other.order) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(property, order)
    }

    /**
     * Copy constructor.
     */
    constructor(from: ScreenQuerySort) : this() {
        property = from.property
        // The enum constant is shared as it is, since enum values are single instances.
        order = from.order
    }

    /**
     * Gson writes these constants as the lowercase strings asc and desc given by SerializedName.
     */
    enum class Order {
        @SerializedName("asc")
        ASC,
        @SerializedName("desc")
        DESC
    }
}
