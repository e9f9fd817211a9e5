/*
 * Maps collection keys to bar styles, falling back to a default style for any key without an
 * entry.
 */
package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

open class BarStyleManager constructor(
    val styles: List<BarStyle>
) {
    protected open val barStyles: Map<String?, BarStyle> by lazy { styles.associateBy { it.collectionKey } }
    private val defaultStyle: BarStyle by lazy {
        // The last style flagged default wins; with none flagged the first style is used, which
        // throws if styles is empty.
        styles.findLast { it.isDefault } ?: styles.first()
    }

    open fun getBarStyle(id: String?): BarStyle {
        return barStyles[id] ?: default
    }

    open val default: BarStyle
        get() = defaultStyle
}
