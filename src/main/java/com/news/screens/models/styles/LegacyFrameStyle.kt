/*
 * A layout that carries its own identifier and converts into a FrameStyle whose default layout is
 * itself.
 */
package com.news.screens.models.styles

open class LegacyFrameStyle : FrameStyle.Layout() {
    lateinit var identifier: String

    open fun toFrameStyle(): FrameStyle = FrameStyle().also {
        it.identifier = identifier
        it.default = this
    }
}
