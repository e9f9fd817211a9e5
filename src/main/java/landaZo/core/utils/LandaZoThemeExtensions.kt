/*
 * Helpers that recolor views for the current LandaZo theme and pick the matching style resource.
 * Each background helper changes colors only in dark mode and otherwise leaves the views' existing
 * backgrounds as they are.
 */
package landaZo.core.utils

import android.content.Context
import android.view.View
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

fun applyPrimaryBackground(themeParams: LandaZoThemeParams, vararg views: View) {
    // Dark mode is judged from the first view's context alone, and a call with no views does
    // nothing.
    if(views.isNotEmpty() && themeParams.isDark(views[0].context))
        views.forEach {
            it.setBackgroundColor(themeParams.lightColor)
    }
}

fun applySecondaryBackground(themeParams: LandaZoThemeParams, vararg views: View) {
    if(views.isNotEmpty() && themeParams.isDark(views[0].context))
        views.forEach {
            it.setBackgroundColor(themeParams.darkerColor)
    }
}

fun applyAccentBackground(themeParams: LandaZoThemeParams, vararg views: View) {
    if(views.isNotEmpty() && themeParams.isDark(views[0].context))
        views.forEach {
            it.setBackgroundColor(themeParams.darkColor)
        }
}

fun LandaZoThemeParams.getThemeId(context: Context): Int {
    return if (this.isDark(context)) R.style.LandaZo_Theme_Dark_Language else R.style.LandaZo_Theme_Light_Language
}
