/*
 * Layout and content parameters for a container: actions keyed by identifier, divider, portrait
 * and landscape layouts, background colour, frames, style, frame layouts and screen ids. The
 * getters replace null collections with empty ones. The copy constructor rebuilds the divider,
 * layouts and style, and copies the lists and the action map into new collections whose elements
 * are still shared with the source.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ContainerParams : Serializable, Verifiable {

    /**
     * The getter stores a fresh empty map whenever the field is null, so actions never reads as
     * null. The setter is private, so only addActions and the copy constructor write it.
     */
    var actions: MutableMap<String, Action>? = LinkedHashMap()
        get() = field ?: LinkedHashMap<String, Action>().also { field = it }
        private set
    var framesDivider: FramesDivider? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    @ColorString var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()

    var style: Style? = null
    var frameLayouts: List<FrameLayout>? = null
        get() = field ?: emptyList()
    var screenIds: List<String>? = null
        get() = field ?: emptyList()

    constructor()
    @Suppress("CopyConstructorMissesField") constructor(from: ContainerParams) {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        // toList makes a new list, but the FrameParams objects inside it are shared with from.
        frames = from.frames?.toList()
        style = from.style?.let { Style(it) }
        frameLayouts = from.frameLayouts?.toList()
        screenIds = from.screenIds?.toList()
        // from.actions never reads as null, so the copy always gets its own map, holding the same
        // Action objects.
        actions = from.actions?.toMutableMap()
    }

    fun addActions(collection: Collection<Action>) {
        for (action in collection) {
            // Keys by identifier, so a later action replaces an earlier one with the same
            // identifier while keeping its original position. For example, adding "a", "b" and
            // then another "a" leaves two entries, ordered "a", "b", holding the last "a".
            actions!![action.identifier] = action
        }
    }

}
