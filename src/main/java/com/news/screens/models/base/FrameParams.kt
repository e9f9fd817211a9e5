/*
 * Holds one frame's layout and styling: ids, layout ids, column placement, height, margin, effect,
 * colors, triggers, filter and accessibility settings. The class is serializable and marked
 * Verifiable. The copy constructor builds a new instance, rebuilding margin, effect and filter
 * through their own copy constructors and copying the triggers list. Equality and hashing use the
 * same eighteen fields, so equal instances hash alike.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class FrameParams() : Serializable, Verifiable {

    /**
     * Reads never return null: a stored null yields a fresh Margin(), and equals and hashCode see
     * that default too.
     */
    var margin: Margin? = Margin()
        get() = field ?: Margin()

    var id: String? = null
    var type: String? = null
    var styleID: String? = null
    /**
     * Must be assigned before the copy constructor, equals or hashCode read it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var portraitLayoutID: String
    var landscapeLayoutID: String? = null
    var version: String? = null
    var columnStart = 0
    var columnSpan = 0
    var height: Height? = null
    var ignoreContainerMargin = false
    var ignoreContainerGutter = false
    var effect: Effect? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    /**
     * The getter maps null to emptyList(), so a null list and an empty list compare equal and hash
     * the same.
     */
    var triggers: List<Trigger>? = null
        get() = field ?: emptyList()

    var filter: Filter? = null
    var accessibilityConfig: List<AccessibilityItem>? = null

    constructor(from: FrameParams) : this() {
        id = from.id
        type = from.type
        styleID = from.styleID
        portraitLayoutID = from.portraitLayoutID
        landscapeLayoutID = from.landscapeLayoutID
        version = from.version
        columnStart = from.columnStart
        columnSpan = from.columnSpan
        // Height and accessibilityConfig are assigned directly, so the copy refers to the same
        // objects as the source.
        height = from.height
        ignoreContainerMargin = from.ignoreContainerMargin
        ignoreContainerGutter = from.ignoreContainerGutter
        // The margin getter never returns null, so the copy always gets its own Margin, even when
        // the source's field was null.
        margin = from.margin?.let { Margin(it) }
        effect = if (from.effect != null) Effect(from.effect!!) else null
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        // The triggers getter never yields null here, so the copy always gets a new list, while
        // the Trigger elements stay shared.
        triggers = from.triggers?.toMutableList()
        filter = if (from.filter != null) Filter(from.filter!!) else null
        accessibilityConfig = from.accessibilityConfig
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FrameParams) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (styleID != other.styleID) return false
        if (portraitLayoutID != other.portraitLayoutID) return false
        if (landscapeLayoutID != other.landscapeLayoutID) return false
        if (version != other.version) return false
        if (columnStart != other.columnStart) return false
        if (columnSpan != other.columnSpan) return false
        if (height != other.height) return false
        if (ignoreContainerMargin != other.ignoreContainerMargin) return false
        if (ignoreContainerGutter != other.ignoreContainerGutter) return false
        if (margin != other.margin) return false
        if (effect != other.effect) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (triggers != other.triggers) return false
        if (filter != other.filter) return false
        if (accessibilityConfig != other.accessibilityConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
                id, type, styleID, portraitLayoutID, landscapeLayoutID, version, columnStart, columnSpan, height, ignoreContainerMargin,
                ignoreContainerGutter, margin, effect, backgroundColor, backgroundColorID, triggers, filter, accessibilityConfig
        )
    }
}
