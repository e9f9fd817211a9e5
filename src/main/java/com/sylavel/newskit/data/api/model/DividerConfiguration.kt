/*
 * A serializable divider setting holding a color string, a color id and an integer width.
 * Equality, hashing and the copy constructor all use these three fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class DividerConfiguration : Serializable,
    Verifiable {
    @field:ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Width defaults to 0 when it is not set, unlike Divider, whose width can be null.
     */
    var width = 0

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerConfiguration) return false
        if (color != other.color) {
            return false
        }
        if (colorID != other.colorID) {
            return false
        }
        // Width decides the result only after both color fields have matched.
        return width == other.width
    }

    override fun hashCode(): Int {
        return Objects.hash(color, colorID, width)
    }

    constructor(from: DividerConfiguration) {
        color = from.color
        colorID = from.colorID
        width = from.width
    }
}
