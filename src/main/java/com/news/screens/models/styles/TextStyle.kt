/*
 * Holds the font, colors, underline, line spacing, kern and an optional exclusion rectangle used
 * for rendering text. Java serialization writes the default fields first, then the rectangle
 * converted to a SerializableRect. Reading restores them in that same order. Copying, equals and
 * hashCode all include the rectangle.
 */
package com.news.screens.models.styles

import android.graphics.Rect

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.misc.SerializableRect

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Objects

open class TextStyle : Serializable, Verifiable {
    var fontName: String? = null
    var fontSize: Int = 0

    @ColorString
    var textColor: String? = null

    var textColorID: String? = null

    @ColorString
    var backgroundColor: String? = null

    var backgroundColorID: String? = null

    var underline: Boolean = false
    var lineSpacing: Float = 0f
    var kern: Float = 0f

    // Rect is not serializable; it is written as a SerializableRect instead
    @Transient
    var exclusion: Rect? = null

    constructor()

    constructor(from: TextStyle) {
        fontName = from.fontName
        fontSize = from.fontSize
        textColor = from.textColor
        textColorID = from.textColorID
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        underline = from.underline
        lineSpacing = from.lineSpacing
        kern = from.kern
        // Rect is mutable, so the copy gets its own Rect with the same bounds instead of sharing
        // the source's.
        exclusion = from.exclusion?.let(::Rect)
    }

    /**
     * Java serialization calls this in place of the default read. defaultReadObject fills the
     * non-transient fields, then the extra object written by writeObject is read. Anything that is
     * not a SerializableRect, including null, leaves exclusion null.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        val rect = input.readObject() as? SerializableRect
        this.exclusion = rect?.toRect()
    }

    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        // The rectangle must come after the default fields because readObject reads in this same
        // order. Swapping the order on either side would misread the stream.
        out.defaultWriteObject()
        val serializableRect: SerializableRect? =
            SerializableRect.from(exclusion)
        out.writeObject(serializableRect)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false
        if (textColor != other.textColor) return false
        if (textColorID != other.textColorID) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (underline != other.underline) return false
        if (lineSpacing != other.lineSpacing) return false
        if (kern != other.kern) return false
        // Rect compares its four coordinates, so two styles with equal but separate rectangles
        // count as equal.
        if (exclusion != other.exclusion) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
            fontName,
            fontSize,
            textColor,
            textColorID,
            backgroundColor,
            backgroundColorID,
            underline,
            lineSpacing,
            kern,
            exclusion
        )
    }
}
