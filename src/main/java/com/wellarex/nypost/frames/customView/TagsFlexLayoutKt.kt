/*
 * Helpers shared by the tag views. A padding request becomes fresh flex item layout params:
 * wrap-content size, the given margins, no shrinking and a fixed self-alignment. A slanted
 * background is drawn only when the tag is slanted and has a background color. Also converts dp
 * integers to pixels.
 */
@file:JvmName("TagsFlexLayoutKt")

package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.ui.SlantedBackground

@SuppressLint("WrongConstant")
private fun applyMargins(target: View, left: Int, top: Int, right: Int, bottom: Int) {
    // Replaces the target's layout params entirely on each call, so any earlier width, height or
    // flex settings are lost.
    val layoutParams = FlexboxLayout.LayoutParams(
        FlexboxLayout.LayoutParams.WRAP_CONTENT,
        FlexboxLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(left, top, right, bottom)
        // With shrinking off, tags that do not fit move to the next line instead of being
        // compressed.
        flexShrink = 0f
        alignSelf = 2
    }
    target.layoutParams = layoutParams
}

private fun dpToPx(dp: Int, context: Context): Int = context.dpToPx(dp)

private fun createSlantedBackground(target : View, slanted: Boolean, backgroundColor: Int?, borderColor: Int?) =
    if (slanted.takeIf { it }?.let { target } != null && backgroundColor != null) SlantedBackground.create(backgroundColor, borderColor).apply {
        target.background = this
    }
    else null

// Padding requested on a tag view is applied as flex item margins.
fun setTagPadding(target: View, left: Int, top: Int, right: Int, bottom: Int) {
    applyMargins(target, left, top, right, bottom)
}

fun applySlantedBackground(
    target: View,
    slanted: Boolean,
    backgroundColor: Int?,
    borderColor: Int?
) = createSlantedBackground(target, slanted, backgroundColor, borderColor)


/**
 * For example, 8.toPx(context) gives context.dpToPx(8).
 */
fun Int.toPx(context: Context) = dpToPx(this, context)
