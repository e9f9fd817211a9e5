package com.news.screens.util.styles

/**
 * Tells whether the app shows in dark (night) mode.
 */
interface UiModeHelper {
    fun isDarkModeOn(): Boolean
}
