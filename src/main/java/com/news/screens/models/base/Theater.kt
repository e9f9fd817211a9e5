/*
 * Models a theater: a typed, identified set of screens with navigations, styles, layouts,
 * metadata, an ETag and an optional persisted screen with its mode and position. Gson fills screen
 * ids from two JSON keys into separate fields. screensIds prefers the "screenIds" value and
 * otherwise derives ids from the loaded screens. The copy constructor gives new lists and copies
 * styles, layouts and the persisted screen, while list elements and metadata are shared.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Theater<ScreenType : Screen<*>, Metadata>() : Serializable, Verifiable {
    lateinit var id: String
    lateinit var type: String

    var navigations: List<Navigation>? = null
    var screens: List<ScreenType>? = null

    /**
     * Gson fills this from the "screenIds" key; the public screenIds property is filled separately
     * from "screen_ids".
     */
    @SerializedName("screenIds")
    private var _screensIds: List<String>? = null

    @SerializedName("screen_ids")
    var screenIds: List<String>? = null
        private set

    var baseUrl: String? = null

    var metadata: Metadata? = null

    var styles: Style? = null
    var layouts: Layouts? = null

    /**
     * Optional server ETag
     */
    var etag: String? = null

    var screenInfo: List<ScreenInfo>? = null

    var persistedScreen: Screen<*>? = null
        /**
         * Writable only from inside this class; the copy constructor stores a Screen copy of the
         * source's value here.
         */
        private set
    var persistedScreenMode: PersistedScreenMode? = null
    var persistedScreenPosition: PersistedScreenPosition? = null

    /**
     * screens[] ids.
     *
     * if [_screensIds] is defined, it is directly used in priority
     */
    var screensIds: List<String>
        get() = _screensIds ?: screens?.map { screen -> screen.id } ?: emptyList()
        set(value) {
            // An assigned list takes priority on later reads. With _screensIds null and screens
            // whose ids are "a" and "b", the getter returns [a, b]; after assigning [c], it
            // returns [c].
            _screensIds = value
        }

    fun setCastedScreens(it: List<Screen<*>>?) {
        // A null list sets screens to null; otherwise each element is stored through an as? cast
        // to ScreenType.
        screens = it?.mapNotNull { screen -> screen as? ScreenType }
    }

    constructor(id: String, type: String) : this() {
        this.id = id
        this.type = type
    }

    /**
     * Copy constructor
     */
    constructor(from: Theater<ScreenType, Metadata>) : this() {
        id = from.id
        type = from.type
        navigations = from.navigations?.toMutableList()
        // New lists are built, but their elements, such as screens, navigations and screen info,
        // are shared with the source.
        screens = from.screens?.toMutableList()
        _screensIds = from._screensIds?.toMutableList()
        screenIds = from.screenIds?.toMutableList()
        baseUrl = from.baseUrl
        metadata = from.metadata
        styles = from.styles?.let { Style(from = it) }
        layouts = from.layouts?.let { Layouts(from = it) }
        etag = from.etag
        screenInfo = from.screenInfo?.toMutableList()
        persistedScreen = from.persistedScreen?.let { Screen(from = it) }
        persistedScreenMode = from.persistedScreenMode
        persistedScreenPosition = from.persistedScreenPosition
    }

    /**
     * Gson maps the JSON strings "FIXED" and "OVERLAY" to these constants.
     */
    enum class PersistedScreenMode {
        @SerializedName("FIXED")
        FIXED,

        @SerializedName("OVERLAY")
        OVERLAY
    }

    /**
     * Gson reads camel-case strings such as "aboveTopTab" into these constants.
     */
    enum class PersistedScreenPosition {
        /**
         * Position above the top tab.
         */
        @SerializedName("aboveTopTab")
        AboveTopTab,

        /**
         * Position under the top tab.
         */
        @SerializedName("belowTopTab")
        BelowTopTab,

        /**
         * Position above the bottom tab
         */
        @SerializedName("aboveBottomTab")
        AboveBottomTab,

        /**
         * Position below the bottom tab.
         */
        @SerializedName("belowBottomTab")
        BelowBottomTab
    }
}
