/*
 * Models a piece of displayed text with its line limit, styles, alignment and inset, and can take
 * its layout from a frame style found by ID. setFrameTextStyleFromMap looks up textStyleID and
 * passes any match to setFrameTextStyle. Copying, equals and hashCode all work by value.
 */
package com.news.screens.models.styles

import com.news.screens.models.base.Addition
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class Text : Serializable, Verifiable {
    /**
     * This must be assigned before copying, equals or hashCode, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var text: String
    var maxNumberOfLines: Int = 0
    var textStyle: TextStyle? = null
    var linkTextStyle: TextStyle? = null
    var inlineTextStyles: List<InlineTextStyle>? = null
    var additions: List<Addition>? = null
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var textStyleID: String? = null
    var selectable: Boolean = true

    constructor()

    constructor(text: String) {
        this.text = text
    }

    /**
     * The two styles and the inset get fresh objects through their own copy constructors. The two
     * lists become new lists that hold the same elements.
     */
    constructor(text: Text) {
        this.text = text.text
        this.maxNumberOfLines = text.maxNumberOfLines
        this.textStyle = text.textStyle?.let(::TextStyle)
        this.linkTextStyle = text.linkTextStyle?.let(::TextStyle)
        this.inlineTextStyles = text.inlineTextStyles?.toList()
        this.additions = text.additions?.toList()
        this.textAlignment = text.textAlignment
        this.textInset = text.textInset?.let(::Padding)
        this.textStyleID = text.textStyleID
        this.selectable = text.selectable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        if (text != other.text) return false
        if (maxNumberOfLines != other.maxNumberOfLines) return false
        if (textStyle != other.textStyle) return false
        if (linkTextStyle != other.linkTextStyle) return false
        if (inlineTextStyles != other.inlineTextStyles) return false
        if (additions != other.additions) return false
        if (textAlignment != other.textAlignment) return false
        if (textInset != other.textInset) return false
        if (textStyleID != other.textStyleID) return false
        if (selectable != other.selectable) return false

        return true
    }

    /**
     * inlineTextStyles is left out of the hash. Equal objects still hash alike, because equals
     * checks every field hashed here.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            text,
            maxNumberOfLines,
            textStyle,
            textStyleID,
            linkTextStyle,
            additions,
            textAlignment,
            textInset,
            selectable
        )
    }

    /**
     * Assigns the frame's style objects by reference, so later changes to them also show in this
     * Text. inlineTextStyles, additions, textStyleID and selectable stay as they were.
     */
    fun setFrameTextStyle(frameTextStyle: FrameTextStyle) {
        maxNumberOfLines = frameTextStyle.maxNumberOfLines
        textStyle = frameTextStyle.textStyle
        textAlignment = frameTextStyle.textAlignment
        textInset = frameTextStyle.textInset
        linkTextStyle = frameTextStyle.linkTextStyle
    }

    /**
     * Does nothing when textStyleID is null or missing from the map. With textStyleID "headline"
     * and a map that holds "headline", that entry is applied.
     */
    fun setFrameTextStyleFromMap(frameTextStyles: Map<String, FrameTextStyle>) {
        val styleID = textStyleID ?: return

        frameTextStyles[styleID]?.let(::setFrameTextStyle)
    }
}
