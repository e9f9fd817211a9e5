package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * It allows the adjustments for ScrollingGallery scroll behavior
 */
open class ScrollingGalleryBehavior : Serializable, Verifiable {

    /**
     * Scroll Type behavior
     */
    enum class Type {
        /**
         * Paging type
         */
        @SerializedName("paging")
        PAGING,

        /**
         * Smooth scrolling type
         */
        @SerializedName("smooth")
        SMOOTH
    }

    /**
     * Alignment of the scrolling gallery
     */
    enum class Alignment {
        /**
         * The alignment of scroll gallery aligned on left side
         */
        @SerializedName("left")
        LEFT,

        /**
         * The alignment of scroll gallery aligned on center side
         */
        @SerializedName("center")
        CENTER
    }

    /**
     * Scroll Type behavior
     */
    var type: Type?
    var alignment: Alignment

    /**
     * Hex color value for selected page indicator
     */
    @ColorString
    var currentPageIndicatorColor: String?

    /**
     * Color id value for selected page indicator
     */
    var currentPageIndicatorColorID: String?

    /**
     * Hex color value for unselected page indicator
     */
    @ColorString
    var otherPageIndicatorColor: String?

    /**
     * Color id value for unselected page indicator
     */
    var otherPageIndicatorColorID: String?

    /**
     * Time to auto scroll items in a ScrollingGallery
     */
    var autoScrollInterval : Int

    constructor(): super() {
        type = null
        alignment = Alignment.CENTER
        currentPageIndicatorColor = null
        currentPageIndicatorColorID = null
        otherPageIndicatorColor = null
        otherPageIndicatorColorID = null
        autoScrollInterval = 0
    }

    /**
     * Copy constructor
     *
     * @param from the ScrollingGalleryBehavior to copy
     */
    constructor(from: ScrollingGalleryBehavior) : super() {
        alignment = Alignment.CENTER
        // Every field is an enum, a String or an Int, so plain assignment gives a copy that shares
        // nothing mutable with the source.
        type = from.type
        alignment = from.alignment
        currentPageIndicatorColor = from.currentPageIndicatorColor
        currentPageIndicatorColorID = from.currentPageIndicatorColorID
        otherPageIndicatorColor = from.otherPageIndicatorColor
        otherPageIndicatorColorID = from.otherPageIndicatorColorID
        autoScrollInterval = from.autoScrollInterval
    }

    /**
     * All seven fields take part. A field added later must go into both equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryBehavior) return false

        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (currentPageIndicatorColor != other.currentPageIndicatorColor) return false
        if (currentPageIndicatorColorID != other.currentPageIndicatorColorID) return false
        if (otherPageIndicatorColor != other.otherPageIndicatorColor) return false
        if (otherPageIndicatorColorID != other.otherPageIndicatorColorID) return false
        if (autoScrollInterval != other.autoScrollInterval) return false

        return true
    }

    /**
     * This covers the same seven fields as equals, so equal behaviors hash the same.
     */
    override fun hashCode(): Int = Objects.hash(type, alignment, currentPageIndicatorColor, currentPageIndicatorColorID, otherPageIndicatorColor, otherPageIndicatorColorID, autoScrollInterval)
}
