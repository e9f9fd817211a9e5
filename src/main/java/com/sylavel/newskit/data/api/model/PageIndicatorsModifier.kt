/*
 * Holds how page indicators are placed: a horizontal alignment that defaults to centre, plus
 * optional margins. The class has a copy constructor and value-based equals and hashCode.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Margin
import java.io.Serializable

open class PageIndicatorsModifier : Serializable {
    var horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER
    var margins: Margin? = null

    constructor()

    /**
     * Copy Constructor
     */
    constructor(from: PageIndicatorsModifier) {
        horizontalAlignment = from.horizontalAlignment
        // Assigns the same Margin object, so the copy and the source share it.
        margins = from.margins
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a subclass instance never equals a base instance even when
        // the fields match.
        if (javaClass != other?.javaClass) return false
        other as PageIndicatorsModifier
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (margins != other.margins) return false
        return true
    }

    override fun hashCode(): Int {
        var result = horizontalAlignment.hashCode()
        // A null margins adds 0, which leaves the hash at 31 times the alignment's hash.
        result = 31 * result + (margins?.hashCode() ?: 0)
        return result
    }

    /**
     * Gson reads and writes these values under the lowercase names given in SerializedName.
     */
    enum class HorizontalAlignment {
        @SerializedName("center")
        CENTER,
        @SerializedName("right")
        RIGHT,
        @SerializedName("left")
        LEFT
    }
}
