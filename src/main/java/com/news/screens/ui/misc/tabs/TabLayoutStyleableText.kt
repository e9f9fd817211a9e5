package com.news.screens.ui.misc.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.util.styles.ColorStyleHelper

/**
 * A [TabLayout] whose tab titles and text colors come from the app's bar styles.
 */
open class TabLayoutStyleableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    /**
     * Gives the tabs these titles, in order; tabs beyond the list keep theirs.
     */
    open fun setupWithTitles(titles: List<String>) {
        for (i in 0 until minOf(tabCount, titles.size)) {
            getTabAt(i)?.text = titles[i]
        }
    }

    /**
     * Colors the tab texts with the tab text style of the bar style of the screen at [position];
     * without one the colors stay.
     */
    open fun setupTabTextStyle(
        barStyleManager: BarStyleManager,
        colorStyleHelper: ColorStyleHelper,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        position: Int
    ) {
        val style = barStyleManager.getBarStyle(screenIds.getOrNull(position)).tabTextStyle ?: return
        val color = colorStyleHelper.obtainColor(style.color, style.colorID, colorStyles)
        val selectedColor = colorStyleHelper.obtainColor(style.selectedColor, style.selectedColorID, colorStyles)
        if (color != null || selectedColor != null) {
            val normal = color ?: tabTextColors?.defaultColor ?: selectedColor!!
            setTabTextColors(normal, selectedColor ?: normal)
        }
        style.fontSize?.let { size ->
            for (i in 0 until tabCount) {
                (getTabAt(i)?.customView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            }
        }
    }
}
