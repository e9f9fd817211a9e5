/*
 * Declares how colors are resolved from raw strings and named color styles, with default light and
 * dark checks based on luminance.
 */
package com.news.screens.util.styles

import androidx.core.graphics.ColorUtils
import com.news.screens.models.styles.ColorStyle

interface ColorStyleHelper {
    val thresholdDarkColor: Double
        get() = THRESHOLD_DARK_COLOR
    /**
     * Luminance runs from 0 to 1, and anything below 0.5 counts as dark, so exactly 0.5 counts as
     * light.
     */
    fun isColorDark(color: Int) = ColorUtils.calculateLuminance(color) < thresholdDarkColor
    fun isColorLight(color: Int) = ! isColorDark(color)
    /**
     * The only overload that returns a non-null color, which it does by falling back to
     * defaultColor.
     */
    fun obtainColor(
        color: String?,
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>,
        defaultColor: String
    ): Int
    fun obtainColor(
        color: String?,
        colorStyle: ColorStyle?
    ): Int?
    fun obtainColor(
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>
    ):Int?
    fun obtainColor(
        color: String?,
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>
    ): Int?

    companion object {
        const val THRESHOLD_DARK_COLOR = 0.5
    }
}
