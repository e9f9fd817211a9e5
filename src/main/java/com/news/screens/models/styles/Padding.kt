package com.news.screens.models.styles

open class Padding : Spacing {
    constructor()

    constructor(from: Padding) {
        copyFrom(from)
    }
}
