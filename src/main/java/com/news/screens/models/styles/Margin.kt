/*
 * A Spacing used as a margin, which starts at zero on all sides, takes four sides in left, top,
 * right, bottom order, or copies another Margin.
 */
package com.news.screens.models.styles

open class Margin : Spacing {
    constructor()

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        set(left, top, right, bottom)
    }

    constructor(from: Margin) {
        copyFrom(from)
    }
}
