package com.news.screens.models.styles

open class Margin : Spacing {
    constructor()

    constructor(from: Margin) {
        copyFrom(from)
    }
}
