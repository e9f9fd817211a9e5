/*
 * Holds a theme's bar styles, and a copy constructor builds a new list with each BarStyle copied.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Theme() : Serializable, Verifiable {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var barStyles: List<BarStyle>

    constructor(barStyles: List<BarStyle>) : this() {
        this.barStyles = barStyles
    }

    /**
     * Copy constructor
     */
    constructor(from: Theme) : this() {
        barStyles = from.barStyles.map { BarStyle(from = it) }
    }
}
