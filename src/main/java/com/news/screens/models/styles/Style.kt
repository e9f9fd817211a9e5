/*
 * Holds the lists of frame, text and colour styles. The copy constructor makes new lists but
 * shares their elements.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class Style : Serializable {
    var frameStyles: List<FrameStyle>? = null
    var textStyles: List<FrameTextStyle>? = null
    var colorStyles: List<ColorStyle>? = null

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(from: Style) {
        frameStyles = from.frameStyles?.toList()
        textStyles = from.textStyles?.toList()
        colorStyles = from.colorStyles?.toList()
    }
    // endregion
}
