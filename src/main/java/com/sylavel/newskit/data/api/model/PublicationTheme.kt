/*
 * Holds a publication's optional list of bar styles. Both the list constructor and the copy
 * constructor store a fresh list made by toList, or null when given null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle
import java.io.Serializable

open class PublicationTheme : Serializable {
    var barStyles: List<BarStyle>? = null

    constructor()

    constructor(barStyles: List<BarStyle>?) {
        this.barStyles = barStyles?.toList()
    }

    /**
     * Copy constructor
     */
    constructor(from: PublicationTheme) {
        barStyles = from.barStyles?.toList()
    }
}
