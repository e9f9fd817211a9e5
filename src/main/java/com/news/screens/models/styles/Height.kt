/*
 * Parses a height string into a number and a unit, treating "tw" and "ch" as the frame-width and
 * container-height units and anything it cannot parse as intrinsic. The unit decides which of the
 * is-properties is true. A height with any other unit, including an empty one, counts as a DP
 * height.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Represents the height of a frame in a layout, parsed from a number followed by an optional unit.
 * Values that cannot be parsed fall back to intrinsic.
 */
open class Height : Serializable, Verifiable {
    lateinit var unit: String
    var number = 0.0

    constructor(height: String?) {
        // Any string that contains "intrinsic" anywhere stops here, so "xintrinsicy" also becomes
        // intrinsic with number 0.0.
        if (height == null || height.contains(INTRINSIC)) {
            unit = INTRINSIC
            number = 0.0
            return
        }

        // For "1.5tw", group 1 is "1.5" and group 2 is "tw". For "120" the unit is empty, which
        // gives a DP height of 120.
        val matcher = pattern.matcher(height)
        if (matcher.matches()) {
            try {
                number = matcher.group(1).toDouble()
                unit = matcher.group(2)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse height, defaulting to intrinsic: $height")
                unit = INTRINSIC
                number = 0.0
            }
        } else {
            Timber.d("Failed to parse height, defaulting to intrinsic: $height")
            unit = INTRINSIC
            number = 0.0
        }
    }

    val isDPHeight: Boolean
        get() = !isFrameWidth && !isContainerHeight && !isIntrinsic

    val isFrameWidth: Boolean
        get() = FRAME_WIDTH == unit

    val isContainerHeight: Boolean
        get() = CONTAINER_HEIGHT == unit

    val isIntrinsic: Boolean
        get() = INTRINSIC == unit

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(from: Height) {
        unit = from.unit
        number = from.number
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Height) return false

        if (unit != other.unit) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(unit, number)
    }
    // endregion

    companion object {
        const val FRAME_WIDTH = "tw"
        const val CONTAINER_HEIGHT = "ch"
        const val INTRINSIC = "intrinsic"
        private val pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$")
        fun intrinsic() = Height(INTRINSIC)
    }
}
