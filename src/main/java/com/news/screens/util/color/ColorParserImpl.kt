/*
 * Converts a color string with Util.shortColorTransform, then parses it with Color.parseColor into
 * an int.
 */
package com.news.screens.util.color

import android.graphics.Color
import com.news.screens.util.Util

/**
 * Basic implementation of [ColorParser].
 */
object ColorParserImpl : ColorParser {

    override fun parse(colorString: String): Int = Color.parseColor(Util.shortColorTransform(colorString))
}
