/*
 * Resolves colors by routing every overload into the variant that takes a color and a style. A
 * named style is looked up, its dark or default entry is chosen by the UI mode, and the raw color
 * string is used when the style yields nothing. The chosen string is then parsed.
 */
package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

open class ColorStyleHelperImpl(
    val uiModeHelper: UiModeHelper,
    val colorParser: ColorParser
) : ColorStyleHelper{
    override fun obtainColor(
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>
    ): Int? {
        return obtainColor(null, colorStyleID, colorStyles)
    }

    override fun obtainColor(
        color: String?,
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>,
        defaultColor: String
    ): Int {
        return obtainColor(color, colorStyleID, colorStyles) ?: colorParser.parse(defaultColor)
    }

    override fun obtainColor(
        color: String?,
        colorStyleID: String?,
        colorStyles: Map<String, ColorStyle>
    ): Int? {
        // A null or unknown ID gives no style, which leaves only the raw color.
        val colorStyle = colorStyleID?.let { colorStyles[it] }
        return obtainColor(color, colorStyle)
    }

    override fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {

        // In dark mode, dark wins, then default, then color; for example, dark null, default
        // "#fff" and color "#000" gives "#fff". A null result means nothing resolved, and nothing
        // is parsed.
        val finalColor =
            if (colorStyle != null) {
                (if (uiModeHelper.isDarkModeOn()) {
                    colorStyle.dark ?: colorStyle.default
                } else {
                    colorStyle.default
                }) ?: color
            } else {
                color
            }

        return finalColor?.let {
            colorParser.parse(it)
        }
    }
}
