/*
 * Builds text that wraps around a leading exclusion. It applies a margin span across a whole
 * Spannable and derives a pixel line height from a text style.
 */
package com.news.screens.ui.common

import android.text.Spannable
import com.news.screens.models.styles.TextStyle

object ExclusionPath {

    fun applyExclusion(width: Int, spannable: Spannable, lineCount: Int): Spannable {
        // The span covers the full text, from 0 to its length, and changes the Spannable passed
        // in.
        spannable.setSpan(
            LeadingMarginSpanImp(
                width,
                lineCount
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun getLineHeightFromTextStyle(textStyle: TextStyle, scale: Float): Int {
        val lineHeight: Float = textStyle.fontSize * scale
        // Example: fontSize 16, scale 2 and lineSpacing 0.5 give 32 × 1.5 = 48. toInt truncates
        // any fraction.
        return (lineHeight * (1 + textStyle.lineSpacing)).toInt()
    }
}
