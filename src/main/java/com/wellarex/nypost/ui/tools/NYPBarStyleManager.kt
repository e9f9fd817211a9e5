package com.wellarex.nypost.ui.tools

import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager

class NYPBarStyleManager(barStyles: List<BarStyle>) : BarStyleManager(barStyles) {

    /**
     * The style of the screen's bar key, else of its theater, else the default one; null when the
     * app has no bar styles.
     */
    fun findBarStyle(key: String?, theaterId: String?): BarStyle? =
        barStyles[key] ?: barStyles[theaterId] ?: styles.takeIf { it.isNotEmpty() }?.let { default }
}
