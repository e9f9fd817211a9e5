/*
 * Adjusts night-mode handling. toggleNightMode and isDarkModeOn both depend on isForcedDarkMode,
 * which returns false here, so the toggle sets MODE_NIGHT_NO and dark mode is reported as off.
 */
package com.wellarex.nypost.utils.styles

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.news.screens.util.styles.UiModeHelperImpl

class NypUiModeHelper(app: Application) : UiModeHelperImpl(app) {

    fun toggleNightMode() {
        val mode = if (isForcedDarkMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    private fun isForcedDarkMode(): Boolean {
        return false
    }

    override fun isDarkModeOn(): Boolean {
        return if (isForcedDarkMode()) super.isDarkModeOn() else false
    }
}
