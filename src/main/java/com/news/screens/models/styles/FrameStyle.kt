/*
 * Holds a frame's style as one default layout plus optional portrait and landscape layouts, and
 * resolves the background colour, colour ID and margins for a given orientation. Each orientation
 * lookup tries the matching override first and falls back to the default layout. The default
 * layout is lateinit, so it must be assigned before any getter runs. The copy constructor rebuilds
 * every layout, so a copy can be edited without touching the source.
 */
package com.news.screens.models.styles

import android.content.res.Configuration
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class FrameStyle : Serializable, Verifiable {
    lateinit var default: Layout
    lateinit var identifier: String
    var portrait: Layout? = null
    var landscape: Layout? = null

    val backgroundColor: String?
        get() = default.backgroundColor

    /**
     * The override is used whenever it exists. A portrait layout whose backgroundColor is null
     * still returns null instead of the default, because the let returns the field as it is.
     */
    fun getBackgroundColor(orientation: Int): String? {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait?.let { return it.backgroundColor }
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape?.let { return it.backgroundColor }
        }
        return default.backgroundColor
    }

    val margins: Margin
        get() = default.margins

    /**
     * Margins are never null, so any existing override wins. An orientation other than portrait or
     * landscape, such as undefined, goes straight to the default margins.
     */
    fun getMargins(
        orientation: Int
    ): Margin = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> portrait?.margins
        Configuration.ORIENTATION_LANDSCAPE -> landscape?.margins
        else -> null
    } ?: default.margins

    fun getBackgroundColorID(orientation: Int): String? {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait?.let { return it.backgroundColorID }
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape?.let { return it.backgroundColorID }
        }
        return default.backgroundColorID
    }

    @Suppress("PropertyName")
    open class Layout : Serializable, Verifiable {

        var margins: Margin = Margin()

        @ColorString
        var backgroundColor: String? = null

        var backgroundColorID: String? = null

        @Suppress("unused")
        constructor()

        constructor(from: Layout) {
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            margins = Margin(from.margins)
        }
    }

    // region Constructor
    @Suppress("unused")
    constructor()

    constructor(identifier: String) {
        this.identifier = identifier
    }

    /**
     * The source must already have identifier and default set, or reading them here throws.
     */
    constructor(from: FrameStyle) {
        identifier = from.identifier
        default = Layout(from.default)
        portrait = from.portrait?.let { Layout(it) }
        landscape = from.landscape?.let { Layout(it) }
    }
    // endregion
}
