/*
 * EditionTheme holds a list of bar styles; copying makes a new list whose BarStyle elements stay
 * shared.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle

import java.io.Serializable

open class EditionTheme : Serializable {


    var barStyles: List<BarStyle>? = null

    constructor()

    constructor(from: EditionTheme) {
        barStyles = from.barStyles?.let {
            it.toMutableList()
        }
    }
}
