/*
 * Four applyToTextView overloads differ in what they apply: a whole Text, a LinkAddition with an
 * optional link TextStyle, a TextStyle for the view, or a TextStyle with a rangeStart and
 * rangeLength. Each also takes a text scale and a map of named ColorStyles.
 */
package com.news.screens.util.styles

import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

/**
 * Applies texts, link additions and text styles (font, size, colors, alignment) to [TextView]s.
 */
interface TextStyleHelper {
    fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(
        textView: TextView,
        addition: LinkAddition,
        linkStyle: TextStyle?,
        textScale: Float,
        colorStyles: Map<String, ColorStyle>
    )

    fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        colorStyles: Map<String, ColorStyle>
    )
}
