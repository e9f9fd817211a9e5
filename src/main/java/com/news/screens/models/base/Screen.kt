/*
 * Models a screen as a list of frames with optional metadata, layouts, styles, actions and an
 * initial filter. It is serializable and can be duplicated through a copy constructor. Equality
 * and hashing read the same ten fields.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Date
import java.util.Objects

open class Screen<T : Serializable>() : Serializable, Verifiable {
    /**
     * id and frames must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException; both secondary constructors assign them.
     */
    lateinit var id: String
    lateinit var frames: FrameList

    var metadata: T? = null

    var type: String? = null
    var layouts: Layouts? = null
    var styles: Style? = null
    var nextPage: String? = null
    var refreshDateTime: Date? = null
        internal set
    var actions: Collection<Action>? = null
        internal set
    var initialFilter: Filter? = null
        internal set

    constructor(id: String, frames: List<FrameParams>) : this() {
        this.id = id
        this.frames = FrameList(frames.toMutableList())
    }

    /**
     * Copy constructor
     */
    constructor(from: Screen<T>) : this() {
        id = from.id
        // The copy gets new frame and action lists, but their elements and the metadata object are
        // shared with the source; layouts, styles and initialFilter are copied through their own
        // copy constructors.
        frames = FrameList(from.frames.toMutableList())
        metadata = from.metadata
        type = from.type
        layouts = from.layouts?.let { Layouts(from = it) }
        styles = from.styles?.let { Style(from = it) }
        nextPage = from.nextPage
        refreshDateTime = from.refreshDateTime
        actions = from.actions?.toMutableList()
        initialFilter = from.initialFilter?.let { Filter(from = it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check accepts any Screen, including subclass instances, so two screens of different
        // classes are equal when all ten fields match.
        if (other !is Screen<*>) return false
        return when {
            id != other.id -> false
            frames != other.frames -> false
            metadata != other.metadata -> false
            type != other.type -> false
            layouts != other.layouts -> false
            styles != other.styles -> false
            nextPage != other.nextPage -> false
            refreshDateTime != other.refreshDateTime -> false
            actions != other.actions -> false
            initialFilter != other.initialFilter -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so screens that are equal have equal
        // hash codes.
        return Objects.hash(
            id, frames,
            metadata,
            type, layouts, styles, nextPage, refreshDateTime, actions, initialFilter
        )
    }
}
