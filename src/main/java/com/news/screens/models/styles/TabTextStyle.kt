/*
 * Describes the text appearance of a tab. It holds a color and a selected color, each given either
 * as a color string or as an ID, plus a font name and size. Every field is nullable and starts as
 * null. The class copies itself field by field and compares by value, and hashCode uses the same
 * six fields that equals checks.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class TabTextStyle : Serializable, Verifiable {

    @ColorString
    var color: String? = null

    var colorID: String? = null

    @ColorString
    var selectedColor: String? = null

    var selectedColorID: String? = null

    var fontName: String? = null

    var fontSize: Int? = null

    constructor()

    /**
     * Every field is a String or an Int, so this plain field copy already leaves the new style
     * independent of the source.
     */
    constructor(from: TabTextStyle) {
        color = from.color
        colorID = from.colorID
        selectedColor = from.selectedColor
        selectedColorID = from.selectedColorID
        fontName = from.fontName
        fontSize = from.fontSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabTextStyle) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (selectedColor != other.selectedColor) return false
        if (selectedColorID != other.selectedColorID) return false
        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(color, colorID, selectedColor, selectedColorID, fontName, fontSize)
    }
}
