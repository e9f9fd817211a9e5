/*
 * A serializable divider style made of a color string, a color id, an optional width and a stroke
 * type. Equality and hashing cover all four fields, and the copy constructor copies each field
 * directly.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class Divider : Serializable,
    Verifiable {
    @field:ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Width is nullable, so a divider with a null width is not equal to one with width 0.
     */
    var width: Int? = null
    var type: Type? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Divider)
            return false
        if (color != other.color) {
            return false
        }
        if (colorID != other.colorID) {
            return false
        }
        if (width != other.width) {
            return false
        }
        return if (type != other.type) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return Objects.hash(color, colorID, width, type)
    }

    constructor(from: Divider) {
        color = from.color
        colorID = from.colorID
        width = from.width
        type = from.type
    }

    /**
     * Each constant's serialized name is the same as its constant name, so JSON values must match
     * the upper-case names.
     */
    enum class Type {
        @SerializedName("SOLID")
        SOLID,
        @SerializedName("DASHED")
        DASHED,
        @SerializedName("DOTTED")
        DOTTED
    }
}
