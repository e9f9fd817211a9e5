/*
 * Frame parameters for a divider drawn with a color string or color id, an integer width and a
 * stroke style. Equality, hashing and the copy constructor cover these four fields together with
 * the FrameParams state.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.util.Objects

open class DividerFrameParams : FrameParams {

    @field:ColorString
    var color: String? = null
    var colorID: String? = null
    var width = 0
    var style: StrokeStyle? = null

    /**
     * Each constant's serialized name is the same as its constant name, so JSON values must match
     * the upper-case names.
     */
    enum class StrokeStyle {
        @SerializedName("SOLID")
        SOLID,
        @SerializedName("DASHED")
        DASHED,
        @SerializedName("DOTTED")
        DOTTED
    }

    constructor()
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DividerFrameParams)
            return false
        if (!super.equals(other)) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (colorID != other.colorID) {
            return false
        }
        return if (width != other.width) {
            // The style is compared last and decides the result only when color, color id and
            // width all match.
            false
        } else style == other.style
    }

    override fun hashCode(): Int {
        // The parent hash is scaled by 31 before the hash of the four own fields is added,
        // matching how equals checks the parent state first.
        return super.hashCode() * 31 + Objects.hash(color, colorID, width, style)
    }

    constructor(from: DividerFrameParams) : super(from) {
        color = from.color
        colorID = from.colorID
        width = from.width
        style = from.style
    }
}
