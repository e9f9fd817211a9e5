/*
 * Text span that swaps the paint's font family but keeps its current style, and does so for both
 * drawing and measuring so that measured widths match the drawn glyphs.
 */
package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class CustomTypefaceSpan(font: Typeface) : MetricAffectingSpan() {
    private val typeface: Typeface = font

    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    open fun update(textPaint: TextPaint) {
        // Style bits such as bold or italic come from the paint's current typeface, or 0 (normal)
        // when it has none.
        val oldStyle: Int
        val oldStyleNullable = textPaint.typeface?.style
        oldStyle = oldStyleNullable ?: 0
        textPaint.typeface = Typeface.create(typeface, oldStyle)
    }
}
