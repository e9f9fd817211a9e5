/*
 * Reports dark mode by masking the night bits of the app's uiMode. Only UI_MODE_NIGHT_YES counts
 * as on; undefined or any other value counts as off.
 */
package com.news.screens.util.styles

import android.app.Application
import android.content.res.Configuration

open class UiModeHelperImpl(val app: Application) : UiModeHelper {

    override fun isDarkModeOn(): Boolean {
        val nightModeFlags = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val nightMode = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
        return nightMode
    }
}
