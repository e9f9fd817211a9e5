/*
 * Rounds a float to a given number of decimals by formatting it with Locale.ROOT and then parsing
 * the text back.
 */
package com.sylavel.newskit.util.extensions

import java.util.Locale

fun Float.round(decimals: Int = 2): Float {
    return "%.${decimals}f".format(Locale.ROOT, this).toFloat()
}
