/*
 * Frame parameters for a byline text with an optional underline decoration. Equality, hashing and
 * the copy constructor all cover both fields on top of the FrameParams state. The copy builds new
 * Text and UnderlineDecoration objects instead of sharing the source's, while null values stay
 * null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class BylineFrameParams : FrameParams {
    var byline: Text? = null
    var underlineDecoration: UnderlineDecoration? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BylineFrameParams)
            return false
        if (!super.equals(other)) {
            return false
        }
        if (byline != other.byline) {
            return false
        }
        return if (underlineDecoration != other.underlineDecoration) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(byline, underlineDecoration)
    }

    constructor(from: BylineFrameParams) : super(from) {
        val byline = from.byline
        // Text's copy constructor is called so the copy holds its own Text object rather than the
        // source's reference.
        this.byline = if (byline != null) Text(byline) else null
        val underlineDecoration = from.underlineDecoration
        this.underlineDecoration = if (underlineDecoration != null) UnderlineDecoration(underlineDecoration) else null
    }

    /**
     * Describes the underline by a color string, a color id and a thickness. Equality and hashing
     * depend only on these three values, and the copy constructor copies each one directly.
     */
    open class UnderlineDecoration : Serializable, Verifiable {
        @ColorString
        var color: String? = null
        var colorID: String? = null
        var thickness = 0

        constructor()

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is UnderlineDecoration) return false
            if (color != o.color) {
                return false
            }
            // Color and color id are checked first, and the thickness comparison decides the
            // result only when both of them match.
            return if (colorID != o.colorID) {
                false
            } else thickness == o.thickness
        }

        override fun hashCode(): Int {
            return Objects.hash(color, colorID, thickness)
        }

        constructor(from: UnderlineDecoration) {
            color = from.color
            colorID = from.colorID
            thickness = from.thickness
        }
    }
}
