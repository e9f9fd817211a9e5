/*
 * Describes a named text style for frames: the base text style, a line limit, an alignment, an
 * inset and an optional style for links. Value equality over all six fields lets Style.merge drop
 * duplicate text styles when it unions the lists.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class FrameTextStyle : Serializable, Verifiable {

    lateinit var identifier: String
    lateinit var textStyle: TextStyle
    var maxNumberOfLines = 0
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var linkTextStyle: TextStyle? = null

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(identifier: String, textStyle: TextStyle) {
        this.identifier = identifier
        this.textStyle = textStyle
    }

    /**
     * The copy gets new TextStyle and Padding instances from their own constructors, while
     * textAlignment is carried over as the same reference.
     */
    constructor(from: FrameTextStyle) {
        identifier = from.identifier
        textStyle = TextStyle(from.textStyle)
        maxNumberOfLines = from.maxNumberOfLines
        textAlignment = from.textAlignment
        textInset = from.textInset?.let { Padding(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameTextStyle) return false

        if (identifier != other.identifier) return false
        if (textStyle != other.textStyle) return false
        if (maxNumberOfLines != other.maxNumberOfLines) return false
        if (textAlignment != other.textAlignment) return false
        if (textInset != other.textInset) return false
        if (linkTextStyle != other.linkTextStyle) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal styles collapse into one entry
     * during a set union.
     */
    override fun hashCode(): Int {
        return Objects.hash(identifier, textStyle, maxNumberOfLines, textAlignment, textInset, linkTextStyle)
    }
    // endregion
}
