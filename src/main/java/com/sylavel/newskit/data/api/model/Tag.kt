/*
 * Describes a styled tag: its text, ids, a highlighted flag, and normal and highlighted colors,
 * borders and corner radius. Equality compares every one of these fields, and hashCode hashes
 * exactly the same set, so tags that are equal also hash alike. The copy constructor copies each
 * field in turn, so a new field must be added to all three places.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

/**
 * The no-argument primary constructor leaves every field null, false or 0f, so a field is only
 * filled when it is assigned later.
 */
open class Tag() : Serializable, Verifiable {
    var text: Text? = null
    var theaterId: String? = null
    var screenId: String? = null
    var isHighlighted: Boolean = false
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var borderColor: String? = null
    var borderColorID: String? = null
    var highlightedText: Text? = null
    @ColorString
    var highlightedBackgroundColor: String? = null
    var highlightedBackgroundColorID: String? = null
    @ColorString
    var highlightedBorderColor: String? = null
    var highlightedBorderColorID: String? = null
    /**
     * Defaults to 0f. Because it is a non-null Float, equals compares it by value and never by
     * identity.
     */
    var cornerRadius: Float = 0f

    /**
     * Fields are checked one by one and the first mismatch returns false. Nullable fields count as
     * equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        if (text != other.text) return false
        if (theaterId != other.theaterId) return false
        if (screenId != other.screenId) return false
        if (isHighlighted != other.isHighlighted) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (borderColor != other.borderColor) return false
        if (borderColorID != other.borderColorID) return false
        if (highlightedText != other.highlightedText) return false
        if (highlightedBackgroundColor != other.highlightedBackgroundColor) return false
        if (highlightedBackgroundColorID != other.highlightedBackgroundColorID) return false
        if (highlightedBorderColor != other.highlightedBorderColor) return false
        if (highlightedBorderColorID != other.highlightedBorderColorID) return false
        if (cornerRadius != other.cornerRadius) return false

        return true
    }

    /**
     * Objects.hash boxes isHighlighted and cornerRadius and lists the same fields that equals
     * checks, which keeps the equals and hashCode contract.
     */
    override fun hashCode(): Int {
        return Objects.hash(text, theaterId, screenId, isHighlighted, backgroundColor,
                backgroundColorID, borderColor, borderColorID, highlightedText,
                highlightedBackgroundColor, highlightedBackgroundColorID, highlightedBorderColor,
                highlightedBorderColorID, cornerRadius)
    }

    /**
     * This is a shallow copy: text and highlightedText are assigned by reference, so changing a
     * Text through either tag changes it in both.
     */
    constructor(from: Tag) : this() {
        this.text = from.text
        this.theaterId = from.theaterId
        this.screenId = from.screenId
        this.isHighlighted = from.isHighlighted
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.borderColor = from.borderColor
        this.borderColorID = from.borderColorID
        this.highlightedText = from.highlightedText
        this.highlightedBackgroundColor = from.highlightedBackgroundColor
        this.highlightedBackgroundColorID = from.highlightedBackgroundColorID
        this.highlightedBorderColor = from.highlightedBorderColor
        this.highlightedBorderColorID = from.highlightedBorderColorID
        this.cornerRadius = from.cornerRadius
    }
}
