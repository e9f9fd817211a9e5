package com.news.screens.util.color

/**
 * Turns a color string ("#RGB", "#RRGGBB", "#AARRGGBB", a color name) into a color int.
 */
interface ColorParser {
    fun parse(colorString: String): Int
}
