/*
 * Holds a colour entry: an identifier with a default colour string and an optional dark one.
 * equals is not overridden, so comparison is by identity.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ColorStyle : Serializable, Verifiable {
    lateinit var identifier: String

    @ColorString
    var default: String? = null

    @ColorString
    var dark: String? = null

    constructor() {}

    /**
     * Reads from.identifier, which throws if the source's identifier was never set.
     */
    constructor(from: ColorStyle) {
        this.identifier = from.identifier
        this.default = from.default
        this.dark = from.dark
    }
}
