/*
 * Extension helpers that turn frame parameter values into Android view values: color strings to
 * color ints, alignments to Gravity flags, color resources to ints, and dp to pixels.
 */
package com.wellarex.nypost.frames.params

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * A null string, or one that Color.parseColor rejects with IllegalArgumentException, gives opaque
 * black.
 */
fun String?.getParseColor() = try {
    this?.let { Color.parseColor(it) } ?: Color.parseColor("#FF000000")
} catch (e: IllegalArgumentException) {
    Color.parseColor("#FF000000")
}

/**
 * A null alignment maps to Gravity.CENTER, the same as CENTER.
 */
fun HorizontalAlignment?.getToLayoutGravity() = this?.let {
    when (it) {
        HorizontalAlignment.LEFT -> Gravity.START
        HorizontalAlignment.RIGHT -> Gravity.END
        HorizontalAlignment.CENTER -> Gravity.CENTER
    }
} ?: Gravity.CENTER

@ColorInt
fun Resources.toColor(@ColorRes color: Int) = getColor(color)

/**
 * A null dp gives 0f; otherwise it scales by display density, so 8dp at density 2 gives 16px.
 */
fun Context.toDpToPx(dp: Float?): Float = dp?.let {
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it,
        resources.displayMetrics)
} ?: 0f
