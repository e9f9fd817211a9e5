/*
 * Each call gets a fresh anonymous TimeProvider that relies wholly on the interface's default
 * members, while ColorParserImpl is one shared instance.
 */
package com.news.screens.di.app

import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider

/**
 * Provides the clock and the color parser.
 */
class SKUtilsModule {
    fun providesTimeProvider(): TimeProvider = object : TimeProvider {}

    fun providesColorParser(): ColorParser = ColorParserImpl
}
