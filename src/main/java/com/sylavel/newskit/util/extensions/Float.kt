package com.sylavel.newskit.util.extensions

/**
 * Rounds through a formatted string: 3.14159f with default decimals gives 3.14f.
 */
fun Float.round(decimals: Int = 2): Float {
    return "%.${decimals}f".format(this).toFloat()
}
