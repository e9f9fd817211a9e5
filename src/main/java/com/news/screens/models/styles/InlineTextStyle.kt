/*
 * Applies a text style to a span of text given by a start offset and a length, and compares by
 * value over those three fields.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

open class InlineTextStyle : Serializable {
    var rangeStart = 0
    var rangeLength = 0
    var textStyle: TextStyle? = null

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(from: InlineTextStyle) {
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
        // A null textStyle stays null; otherwise the copy gets its own TextStyle instance.
        textStyle = from.textStyle?.let { TextStyle(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineTextStyle) return false

        if (rangeStart != other.rangeStart) return false
        if (rangeLength != other.rangeLength) return false
        if (textStyle != other.textStyle) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(rangeStart, rangeLength, textStyle)
    }
    // endregion
}
